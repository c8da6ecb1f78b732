package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Set Tile Cmd</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getSetTileCmd()
 * @model
 * @generated
 */
public interface SetTileCmd extends EObject
{
  int getTileId();

  void setTileId(int value);

  int getRotation();

  void setRotation(int value);

  Position getPosition();

  void setPosition(Position value);
} // SetTileCmd
