package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.Placement;
import de.dalremex.swt.swtpra2017.swtinterface.Player;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;
import de.dalremex.swt.swtpra2017.swtinterface.TurnNotification;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Turn Notification</b></em>'.
 *
 * @generated
 */
public class TurnNotificationImpl extends MinimalEObjectImpl.Container implements TurnNotification
{
  protected Player activePlayer;

  protected static final boolean SET_TOKEN_EDEFAULT = false;

  protected boolean setToken = SET_TOKEN_EDEFAULT;

  protected static final int ROUND_NO_EDEFAULT = 0;

  protected int roundNo = ROUND_NO_EDEFAULT;

  protected static final int TURN_NO_EDEFAULT = 0;

  protected int turnNo = TURN_NO_EDEFAULT;

  protected EList placements;

  protected EList players;

  protected TurnNotificationImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.TURN_NOTIFICATION;
  }

  public Player getActivePlayer()
  {
    if (activePlayer != null && activePlayer.eIsProxy())
    {
      InternalEObject oldActivePlayer = (InternalEObject)activePlayer;
      activePlayer = (Player)eResolveProxy(oldActivePlayer);
      if (activePlayer != oldActivePlayer)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, Tsuro_InterfacePackage.TURN_NOTIFICATION__ACTIVE_PLAYER, oldActivePlayer, activePlayer));
      }
    }
    return activePlayer;
  }

  public Player basicGetActivePlayer()
  {
    return activePlayer;
  }

  public void setActivePlayer(Player newActivePlayer)
  {
    Player oldActivePlayer = activePlayer;
    activePlayer = newActivePlayer;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.TURN_NOTIFICATION__ACTIVE_PLAYER, oldActivePlayer, activePlayer));
  }

  public boolean isSetToken()
  {
    return setToken;
  }

  public void setSetToken(boolean newSetToken)
  {
    boolean oldSetToken = setToken;
    setToken = newSetToken;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.TURN_NOTIFICATION__SET_TOKEN, oldSetToken, setToken));
  }

  public int getRoundNo()
  {
    return roundNo;
  }

  public void setRoundNo(int newRoundNo)
  {
    int oldRoundNo = roundNo;
    roundNo = newRoundNo;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.TURN_NOTIFICATION__ROUND_NO, oldRoundNo, roundNo));
  }

  public int getTurnNo()
  {
    return turnNo;
  }

  public void setTurnNo(int newTurnNo)
  {
    int oldTurnNo = turnNo;
    turnNo = newTurnNo;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.TURN_NOTIFICATION__TURN_NO, oldTurnNo, turnNo));
  }

  public EList getPlacements()
  {
    if (placements == null)
    {
      placements = new EObjectResolvingEList(Placement.class, this, Tsuro_InterfacePackage.TURN_NOTIFICATION__PLACEMENTS);
    }
    return placements;
  }

  public EList getPlayers()
  {
    if (players == null)
    {
      players = new EObjectResolvingEList(Player.class, this, Tsuro_InterfacePackage.TURN_NOTIFICATION__PLAYERS);
    }
    return players;
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__ACTIVE_PLAYER:
        if (resolve) return getActivePlayer();
        return basicGetActivePlayer();
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__SET_TOKEN:
        return isSetToken() ? Boolean.TRUE : Boolean.FALSE;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__ROUND_NO:
        return new Integer(getRoundNo());
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__TURN_NO:
        return new Integer(getTurnNo());
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__PLACEMENTS:
        return getPlacements();
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__PLAYERS:
        return getPlayers();
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__ACTIVE_PLAYER:
        setActivePlayer((Player)newValue);
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__SET_TOKEN:
        setSetToken(((Boolean)newValue).booleanValue());
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__ROUND_NO:
        setRoundNo(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__TURN_NO:
        setTurnNo(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__PLACEMENTS:
        getPlacements().clear();
        getPlacements().addAll((Collection)newValue);
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__PLAYERS:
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
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__ACTIVE_PLAYER:
        setActivePlayer((Player)null);
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__SET_TOKEN:
        setSetToken(SET_TOKEN_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__ROUND_NO:
        setRoundNo(ROUND_NO_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__TURN_NO:
        setTurnNo(TURN_NO_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__PLACEMENTS:
        getPlacements().clear();
        return;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__PLAYERS:
        getPlayers().clear();
        return;
    }
    eDynamicUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__ACTIVE_PLAYER:
        return activePlayer != null;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__SET_TOKEN:
        return setToken != SET_TOKEN_EDEFAULT;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__ROUND_NO:
        return roundNo != ROUND_NO_EDEFAULT;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__TURN_NO:
        return turnNo != TURN_NO_EDEFAULT;
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__PLACEMENTS:
        return placements != null && !placements.isEmpty();
      case Tsuro_InterfacePackage.TURN_NOTIFICATION__PLAYERS:
        return players != null && !players.isEmpty();
    }
    return eDynamicIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (setToken: ");
    result.append(setToken);
    result.append(", roundNo: ");
    result.append(roundNo);
    result.append(", turnNo: ");
    result.append(turnNo);
    result.append(')');
    return result.toString();
  }

} //TurnNotificationImpl
