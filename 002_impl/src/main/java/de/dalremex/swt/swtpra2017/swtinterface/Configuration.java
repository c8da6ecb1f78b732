package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Configuration</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getConfiguration()
 * @model
 * @generated
 */
public interface Configuration extends EObject
{
  int getFieldWidth();

  void setFieldWidth(int value);

  int getRoundTimeAI();

  void setRoundTimeAI(int value);

  int getRoundTimePlayer();

  void setRoundTimePlayer(int value);

  int getPresentationTime();

  void setPresentationTime(int value);

  int getPlayerCount();

  void setPlayerCount(int value);

  EList getTilesDistList();

  EList getNotPlayableFields();
} // Configuration
