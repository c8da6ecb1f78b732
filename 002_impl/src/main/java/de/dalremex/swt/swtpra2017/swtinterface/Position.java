package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Position</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getPosition()
 * @model
 * @generated
 */
public interface Position extends EObject
{
  int getX();

  void setX(int value);

  int getY();

  void setY(int value);
} // Position
