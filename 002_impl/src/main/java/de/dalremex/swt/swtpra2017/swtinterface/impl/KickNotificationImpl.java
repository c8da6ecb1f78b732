package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.KickNotification;
import de.dalremex.swt.swtpra2017.swtinterface.Player;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Kick Notification</b></em>'.
 *
 * @generated
 */
public class KickNotificationImpl extends MinimalEObjectImpl.Container implements KickNotification
{
  protected EList players;

  protected KickNotificationImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.KICK_NOTIFICATION;
  }

  public EList getPlayers()
  {
    if (players == null)
    {
      players = new EObjectResolvingEList(Player.class, this, Tsuro_InterfacePackage.KICK_NOTIFICATION__PLAYERS);
    }
    return players;
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.KICK_NOTIFICATION__PLAYERS:
        return getPlayers();
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.KICK_NOTIFICATION__PLAYERS:
        getPlayers().clear();
        getPlayers().addAll((Collection)newValue);
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.KICK_NOTIFICATION__PLAYERS:
        getPlayers().clear();
        return;
    }
    eDynamicUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.KICK_NOTIFICATION__PLAYERS:
        return players != null && !players.isEmpty();
    }
    return eDynamicIsSet(featureID);
  }

} //KickNotificationImpl
