package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.Position;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Position</b></em>'.
 *
 * @generated
 */
public class PositionImpl extends MinimalEObjectImpl.Container implements Position
{
  protected static final int X_EDEFAULT = 0;

  protected int x = X_EDEFAULT;

  protected static final int Y_EDEFAULT = 0;

  protected int y = Y_EDEFAULT;

  protected PositionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.POSITION;
  }

  public int getX()
  {
    return x;
  }

  public void setX(int newX)
  {
    int oldX = x;
    x = newX;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.POSITION__X, oldX, x));
  }

  public int getY()
  {
    return y;
  }

  public void setY(int newY)
  {
    int oldY = y;
    y = newY;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.POSITION__Y, oldY, y));
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.POSITION__X:
        return new Integer(getX());
      case Tsuro_InterfacePackage.POSITION__Y:
        return new Integer(getY());
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.POSITION__X:
        setX(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.POSITION__Y:
        setY(((Integer)newValue).intValue());
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.POSITION__X:
        setX(X_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.POSITION__Y:
        setY(Y_EDEFAULT);
        return;
    }
    eDynamicUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.POSITION__X:
        return x != X_EDEFAULT;
      case Tsuro_InterfacePackage.POSITION__Y:
        return y != Y_EDEFAULT;
    }
    return eDynamicIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (x: ");
    result.append(x);
    result.append(", y: ");
    result.append(y);
    result.append(')');
    return result.toString();
  }

} //PositionImpl
