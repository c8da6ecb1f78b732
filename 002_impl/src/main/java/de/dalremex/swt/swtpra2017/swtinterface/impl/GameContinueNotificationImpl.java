package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.GameContinueNotification;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Game Continue Notification</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class GameContinueNotificationImpl extends MinimalEObjectImpl.Container implements GameContinueNotification
{
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected GameContinueNotificationImpl()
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
    return Tsuro_InterfacePackage.Literals.GAME_CONTINUE_NOTIFICATION;
  }

} //GameContinueNotificationImpl
