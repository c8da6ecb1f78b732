package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Set Token Cmd</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getSetTokenCmd()
 * @model
 * @generated
 */
public interface SetTokenCmd extends EObject
{
  int getGate();

  void setGate(int value);
} // SetTokenCmd
