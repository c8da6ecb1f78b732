package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.FinishedNotification;
import de.dalremex.swt.swtpra2017.swtinterface.FinishedReason;
import de.dalremex.swt.swtpra2017.swtinterface.Player;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Finished Notification</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.FinishedNotificationImpl#getWinners <em>Winners</em>}</li>
 *   <li>{@link de.dalremex.swt.swtpra2017.swtinterface.impl.FinishedNotificationImpl#getReason <em>Reason</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FinishedNotificationImpl extends MinimalEObjectImpl.Container implements FinishedNotification
{
  /**
   * The cached value of the '{@link #getWinners() <em>Winners</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getWinners()
   * @generated
   * @ordered
   */
  protected EList winners;

  /**
   * The default value of the '{@link #getReason() <em>Reason</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getReason()
   * @generated
   * @ordered
   */
  protected static final FinishedReason REASON_EDEFAULT = FinishedReason.DEFAULT_LITERAL;

  /**
   * The cached value of the '{@link #getReason() <em>Reason</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getReason()
   * @generated
   * @ordered
   */
  protected FinishedReason reason = REASON_EDEFAULT;

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected FinishedNotificationImpl()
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
    return Tsuro_InterfacePackage.Literals.FINISHED_NOTIFICATION;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public EList getWinners()
  {
    if (winners == null)
    {
      winners = new EObjectResolvingEList(Player.class, this, Tsuro_InterfacePackage.FINISHED_NOTIFICATION__WINNERS);
    }
    return winners;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public FinishedReason getReason()
  {
    return reason;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void setReason(FinishedReason newReason)
  {
    FinishedReason oldReason = reason;
    reason = newReason == null ? REASON_EDEFAULT : newReason;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.FINISHED_NOTIFICATION__REASON, oldReason, reason));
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
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION__WINNERS:
        return getWinners();
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION__REASON:
        return getReason();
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
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION__WINNERS:
        getWinners().clear();
        getWinners().addAll((Collection)newValue);
        return;
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION__REASON:
        setReason((FinishedReason)newValue);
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
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION__WINNERS:
        getWinners().clear();
        return;
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION__REASON:
        setReason(REASON_EDEFAULT);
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
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION__WINNERS:
        return winners != null && !winners.isEmpty();
      case Tsuro_InterfacePackage.FINISHED_NOTIFICATION__REASON:
        return reason != REASON_EDEFAULT;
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
    result.append(" (reason: ");
    result.append(reason);
    result.append(')');
    return result.toString();
  }

} //FinishedNotificationImpl
