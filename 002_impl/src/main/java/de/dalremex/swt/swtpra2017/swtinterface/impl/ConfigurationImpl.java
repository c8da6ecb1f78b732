package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.Configuration;
import de.dalremex.swt.swtpra2017.swtinterface.Position;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.ConfigurationImpl#getFieldWidth <em>Field Width</em>}</li>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.ConfigurationImpl#getRoundTimeAI <em>Round Time AI</em>}</li>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.ConfigurationImpl#getRoundTimePlayer <em>Round Time Player</em>}</li>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.ConfigurationImpl#getPresentationTime <em>Presentation Time</em>}</li>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.ConfigurationImpl#getPlayerCount <em>Player Count</em>}</li>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.ConfigurationImpl#getTilesDistList <em>Tiles Dist List</em>}</li>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.ConfigurationImpl#getNotPlayableFields <em>Not Playable Fields</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ConfigurationImpl extends MinimalEObjectImpl.Container implements Configuration
{
  /**
   * The default value of the '{@link #getFieldWidth() <em>Field Width</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getFieldWidth()
   * @generated
   * @ordered
   */
  protected static final int FIELD_WIDTH_EDEFAULT = 7;

  /**
   * The cached value of the '{@link #getFieldWidth() <em>Field Width</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getFieldWidth()
   * @generated
   * @ordered
   */
  protected int fieldWidth = FIELD_WIDTH_EDEFAULT;

  /**
   * The default value of the '{@link #getRoundTimeAI() <em>Round Time AI</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRoundTimeAI()
   * @generated
   * @ordered
   */
  protected static final int ROUND_TIME_AI_EDEFAULT = -1;

  /**
   * The cached value of the '{@link #getRoundTimeAI() <em>Round Time AI</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRoundTimeAI()
   * @generated
   * @ordered
   */
  protected int roundTimeAI = ROUND_TIME_AI_EDEFAULT;

  /**
   * The default value of the '{@link #getRoundTimePlayer() <em>Round Time Player</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRoundTimePlayer()
   * @generated
   * @ordered
   */
  protected static final int ROUND_TIME_PLAYER_EDEFAULT = -1;

  /**
   * The cached value of the '{@link #getRoundTimePlayer() <em>Round Time Player</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRoundTimePlayer()
   * @generated
   * @ordered
   */
  protected int roundTimePlayer = ROUND_TIME_PLAYER_EDEFAULT;

  /**
   * The default value of the '{@link #getPresentationTime() <em>Presentation Time</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPresentationTime()
   * @generated
   * @ordered
   */
  protected static final int PRESENTATION_TIME_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getPresentationTime() <em>Presentation Time</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPresentationTime()
   * @generated
   * @ordered
   */
  protected int presentationTime = PRESENTATION_TIME_EDEFAULT;

  /**
   * The default value of the '{@link #getPlayerCount() <em>Player Count</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPlayerCount()
   * @generated
   * @ordered
   */
  protected static final int PLAYER_COUNT_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getPlayerCount() <em>Player Count</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getPlayerCount()
   * @generated
   * @ordered
   */
  protected int playerCount = PLAYER_COUNT_EDEFAULT;

  /**
   * The cached value of the '{@link #getTilesDistList() <em>Tiles Dist List</em>}' attribute list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTilesDistList()
   * @generated
   * @ordered
   */
  protected EList tilesDistList;

  /**
   * The cached value of the '{@link #getNotPlayableFields() <em>Not Playable Fields</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNotPlayableFields()
   * @generated
   * @ordered
   */
  protected EList notPlayableFields;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected ConfigurationImpl()
  {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.CONFIGURATION;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public int getFieldWidth()
  {
    return fieldWidth;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setFieldWidth(int newFieldWidth)
  {
    int oldFieldWidth = fieldWidth;
    fieldWidth = newFieldWidth;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.CONFIGURATION__FIELD_WIDTH, oldFieldWidth, fieldWidth));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public int getRoundTimeAI()
  {
    return roundTimeAI;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setRoundTimeAI(int newRoundTimeAI)
  {
    int oldRoundTimeAI = roundTimeAI;
    roundTimeAI = newRoundTimeAI;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_AI, oldRoundTimeAI, roundTimeAI));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public int getRoundTimePlayer()
  {
    return roundTimePlayer;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setRoundTimePlayer(int newRoundTimePlayer)
  {
    int oldRoundTimePlayer = roundTimePlayer;
    roundTimePlayer = newRoundTimePlayer;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_PLAYER, oldRoundTimePlayer, roundTimePlayer));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public int getPresentationTime()
  {
    return presentationTime;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setPresentationTime(int newPresentationTime)
  {
    int oldPresentationTime = presentationTime;
    presentationTime = newPresentationTime;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.CONFIGURATION__PRESENTATION_TIME, oldPresentationTime, presentationTime));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public int getPlayerCount()
  {
    return playerCount;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setPlayerCount(int newPlayerCount)
  {
    int oldPlayerCount = playerCount;
    playerCount = newPlayerCount;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.CONFIGURATION__PLAYER_COUNT, oldPlayerCount, playerCount));
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getTilesDistList()
  {
    if (tilesDistList == null)
    {
      tilesDistList = new EDataTypeEList(Integer.class, this, Tsuro_InterfacePackage.CONFIGURATION__TILES_DIST_LIST);
    }
    return tilesDistList;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getNotPlayableFields()
  {
    if (notPlayableFields == null)
    {
      notPlayableFields = new EObjectResolvingEList(Position.class, this, Tsuro_InterfacePackage.CONFIGURATION__NOT_PLAYABLE_FIELDS);
    }
    return notPlayableFields;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.CONFIGURATION__FIELD_WIDTH:
        return new Integer(getFieldWidth());
      case Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_AI:
        return new Integer(getRoundTimeAI());
      case Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_PLAYER:
        return new Integer(getRoundTimePlayer());
      case Tsuro_InterfacePackage.CONFIGURATION__PRESENTATION_TIME:
        return new Integer(getPresentationTime());
      case Tsuro_InterfacePackage.CONFIGURATION__PLAYER_COUNT:
        return new Integer(getPlayerCount());
      case Tsuro_InterfacePackage.CONFIGURATION__TILES_DIST_LIST:
        return getTilesDistList();
      case Tsuro_InterfacePackage.CONFIGURATION__NOT_PLAYABLE_FIELDS:
        return getNotPlayableFields();
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.CONFIGURATION__FIELD_WIDTH:
        setFieldWidth(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_AI:
        setRoundTimeAI(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_PLAYER:
        setRoundTimePlayer(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__PRESENTATION_TIME:
        setPresentationTime(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__PLAYER_COUNT:
        setPlayerCount(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__TILES_DIST_LIST:
        getTilesDistList().clear();
        getTilesDistList().addAll((Collection)newValue);
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__NOT_PLAYABLE_FIELDS:
        getNotPlayableFields().clear();
        getNotPlayableFields().addAll((Collection)newValue);
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.CONFIGURATION__FIELD_WIDTH:
        setFieldWidth(FIELD_WIDTH_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_AI:
        setRoundTimeAI(ROUND_TIME_AI_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_PLAYER:
        setRoundTimePlayer(ROUND_TIME_PLAYER_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__PRESENTATION_TIME:
        setPresentationTime(PRESENTATION_TIME_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__PLAYER_COUNT:
        setPlayerCount(PLAYER_COUNT_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__TILES_DIST_LIST:
        getTilesDistList().clear();
        return;
      case Tsuro_InterfacePackage.CONFIGURATION__NOT_PLAYABLE_FIELDS:
        getNotPlayableFields().clear();
        return;
    }
    eDynamicUnset(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.CONFIGURATION__FIELD_WIDTH:
        return fieldWidth != FIELD_WIDTH_EDEFAULT;
      case Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_AI:
        return roundTimeAI != ROUND_TIME_AI_EDEFAULT;
      case Tsuro_InterfacePackage.CONFIGURATION__ROUND_TIME_PLAYER:
        return roundTimePlayer != ROUND_TIME_PLAYER_EDEFAULT;
      case Tsuro_InterfacePackage.CONFIGURATION__PRESENTATION_TIME:
        return presentationTime != PRESENTATION_TIME_EDEFAULT;
      case Tsuro_InterfacePackage.CONFIGURATION__PLAYER_COUNT:
        return playerCount != PLAYER_COUNT_EDEFAULT;
      case Tsuro_InterfacePackage.CONFIGURATION__TILES_DIST_LIST:
        return tilesDistList != null && !tilesDistList.isEmpty();
      case Tsuro_InterfacePackage.CONFIGURATION__NOT_PLAYABLE_FIELDS:
        return notPlayableFields != null && !notPlayableFields.isEmpty();
    }
    return eDynamicIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (fieldWidth: ");
    result.append(fieldWidth);
    result.append(", roundTimeAI: ");
    result.append(roundTimeAI);
    result.append(", roundTimePlayer: ");
    result.append(roundTimePlayer);
    result.append(", presentationTime: ");
    result.append(presentationTime);
    result.append(", playerCount: ");
    result.append(playerCount);
    result.append(", tilesDistList: ");
    result.append(tilesDistList);
    result.append(')');
    return result.toString();
  }

} //ConfigurationImpl
