package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.Player;
import de.dalremex.swt.swtpra2017.swtinterface.Position;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Player</b></em>'.
 *
 * @generated
 */
public class PlayerImpl extends MinimalEObjectImpl.Container implements Player
{
  protected static final String NAME_EDEFAULT = null;

  protected String name = NAME_EDEFAULT;

  protected static final int CLIENT_ID_EDEFAULT = 0;

  protected int clientId = CLIENT_ID_EDEFAULT;

  protected static final int ROLE_EDEFAULT = 0;

  protected int role = ROLE_EDEFAULT;

  protected EList tiles;

  protected static final int TOKEN_GATE_EDEFAULT = -1;

  protected int tokenGate = TOKEN_GATE_EDEFAULT;

  protected Position tokenPosition;

  protected static final int KICK_STATE_EDEFAULT = 0;

  protected int kickState = KICK_STATE_EDEFAULT;

  protected PlayerImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.PLAYER;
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
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLAYER__NAME, oldName, name));
  }

  public int getClientId()
  {
    return clientId;
  }

  public void setClientId(int newClientId)
  {
    int oldClientId = clientId;
    clientId = newClientId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLAYER__CLIENT_ID, oldClientId, clientId));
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
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLAYER__ROLE, oldRole, role));
  }

  public EList getTiles()
  {
    if (tiles == null)
    {
      tiles = new EDataTypeEList(Integer.class, this, Tsuro_InterfacePackage.PLAYER__TILES);
    }
    return tiles;
  }

  public int getTokenGate()
  {
    return tokenGate;
  }

  public void setTokenGate(int newTokenGate)
  {
    int oldTokenGate = tokenGate;
    tokenGate = newTokenGate;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLAYER__TOKEN_GATE, oldTokenGate, tokenGate));
  }

  public Position getTokenPosition()
  {
    if (tokenPosition != null && tokenPosition.eIsProxy())
    {
      InternalEObject oldTokenPosition = (InternalEObject)tokenPosition;
      tokenPosition = (Position)eResolveProxy(oldTokenPosition);
      if (tokenPosition != oldTokenPosition)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, Tsuro_InterfacePackage.PLAYER__TOKEN_POSITION, oldTokenPosition, tokenPosition));
      }
    }
    return tokenPosition;
  }

  public Position basicGetTokenPosition()
  {
    return tokenPosition;
  }

  public void setTokenPosition(Position newTokenPosition)
  {
    Position oldTokenPosition = tokenPosition;
    tokenPosition = newTokenPosition;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLAYER__TOKEN_POSITION, oldTokenPosition, tokenPosition));
  }

  public int getKickState()
  {
    return kickState;
  }

  public void setKickState(int newKickState)
  {
    int oldKickState = kickState;
    kickState = newKickState;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLAYER__KICK_STATE, oldKickState, kickState));
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PLAYER__NAME:
        return getName();
      case Tsuro_InterfacePackage.PLAYER__CLIENT_ID:
        return new Integer(getClientId());
      case Tsuro_InterfacePackage.PLAYER__ROLE:
        return new Integer(getRole());
      case Tsuro_InterfacePackage.PLAYER__TILES:
        return getTiles();
      case Tsuro_InterfacePackage.PLAYER__TOKEN_GATE:
        return new Integer(getTokenGate());
      case Tsuro_InterfacePackage.PLAYER__TOKEN_POSITION:
        if (resolve) return getTokenPosition();
        return basicGetTokenPosition();
      case Tsuro_InterfacePackage.PLAYER__KICK_STATE:
        return new Integer(getKickState());
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PLAYER__NAME:
        setName((String)newValue);
        return;
      case Tsuro_InterfacePackage.PLAYER__CLIENT_ID:
        setClientId(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.PLAYER__ROLE:
        setRole(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.PLAYER__TILES:
        getTiles().clear();
        getTiles().addAll((Collection)newValue);
        return;
      case Tsuro_InterfacePackage.PLAYER__TOKEN_GATE:
        setTokenGate(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.PLAYER__TOKEN_POSITION:
        setTokenPosition((Position)newValue);
        return;
      case Tsuro_InterfacePackage.PLAYER__KICK_STATE:
        setKickState(((Integer)newValue).intValue());
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PLAYER__NAME:
        setName(NAME_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.PLAYER__CLIENT_ID:
        setClientId(CLIENT_ID_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.PLAYER__ROLE:
        setRole(ROLE_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.PLAYER__TILES:
        getTiles().clear();
        return;
      case Tsuro_InterfacePackage.PLAYER__TOKEN_GATE:
        setTokenGate(TOKEN_GATE_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.PLAYER__TOKEN_POSITION:
        setTokenPosition((Position)null);
        return;
      case Tsuro_InterfacePackage.PLAYER__KICK_STATE:
        setKickState(KICK_STATE_EDEFAULT);
        return;
    }
    eDynamicUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PLAYER__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case Tsuro_InterfacePackage.PLAYER__CLIENT_ID:
        return clientId != CLIENT_ID_EDEFAULT;
      case Tsuro_InterfacePackage.PLAYER__ROLE:
        return role != ROLE_EDEFAULT;
      case Tsuro_InterfacePackage.PLAYER__TILES:
        return tiles != null && !tiles.isEmpty();
      case Tsuro_InterfacePackage.PLAYER__TOKEN_GATE:
        return tokenGate != TOKEN_GATE_EDEFAULT;
      case Tsuro_InterfacePackage.PLAYER__TOKEN_POSITION:
        return tokenPosition != null;
      case Tsuro_InterfacePackage.PLAYER__KICK_STATE:
        return kickState != KICK_STATE_EDEFAULT;
    }
    return eDynamicIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", clientId: ");
    result.append(clientId);
    result.append(", role: ");
    result.append(role);
    result.append(", tiles: ");
    result.append(tiles);
    result.append(", tokenGate: ");
    result.append(tokenGate);
    result.append(", kickState: ");
    result.append(kickState);
    result.append(')');
    return result.toString();
  }

} //PlayerImpl
