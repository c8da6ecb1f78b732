package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Placement</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getPlacement()
 * @model
 * @generated
 */
public interface Placement extends EObject
{
  int getTileId();

  void setTileId(int value);

  int getRotation();

  void setRotation(int value);

  Position getPosition();

  void setPosition(Position value);
} // Placement
