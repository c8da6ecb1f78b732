package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.GameJoinRequest;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Game Join Request</b></em>'.
 *
 * @generated
 */
public class GameJoinRequestImpl extends MinimalEObjectImpl.Container implements GameJoinRequest
{
  protected static final int GAME_ID_EDEFAULT = 0;

  protected int gameId = GAME_ID_EDEFAULT;

  protected static final String NAME_EDEFAULT = null;

  protected String name = NAME_EDEFAULT;

  protected static final int ROLE_EDEFAULT = 0;

  protected int role = ROLE_EDEFAULT;

  protected GameJoinRequestImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.GAME_JOIN_REQUEST;
  }

  public int getGameId()
  {
    return gameId;
  }

  public void setGameId(int newGameId)
  {
    int oldGameId = gameId;
    gameId = newGameId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.GAME_JOIN_REQUEST__GAME_ID, oldGameId, gameId));
  }

  public String getName()
  {
    return name;
  }

  public void setName(String newName)
  {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.GAME_JOIN_REQUEST__NAME, oldName, name));
  }

  public int getRole()
  {
    return role;
  }

  public void setRole(int newRole)
  {
    int oldRole = role;
    role = newRole;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.GAME_JOIN_REQUEST__ROLE, oldRole, role));
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__GAME_ID:
        return new Integer(getGameId());
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__NAME:
        return getName();
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__ROLE:
        return new Integer(getRole());
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__GAME_ID:
        setGameId(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__NAME:
        setName((String)newValue);
        return;
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__ROLE:
        setRole(((Integer)newValue).intValue());
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__GAME_ID:
        setGameId(GAME_ID_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__NAME:
        setName(NAME_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__ROLE:
        setRole(ROLE_EDEFAULT);
        return;
    }
    eDynamicUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__GAME_ID:
        return gameId != GAME_ID_EDEFAULT;
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case Tsuro_InterfacePackage.GAME_JOIN_REQUEST__ROLE:
        return role != ROLE_EDEFAULT;
    }
    return eDynamicIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (gameId: ");
    result.append(gameId);
    result.append(", name: ");
    result.append(name);
    result.append(", role: ");
    result.append(role);
    result.append(')');
    return result.toString();
  }

} //GameJoinRequestImpl
