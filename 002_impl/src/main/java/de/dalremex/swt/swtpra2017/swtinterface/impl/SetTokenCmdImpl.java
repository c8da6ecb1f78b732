package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.SetTokenCmd;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Set Token Cmd</b></em>'.
 *
 * @generated
 */
public class SetTokenCmdImpl extends MinimalEObjectImpl.Container implements SetTokenCmd
{
  protected static final int GATE_EDEFAULT = 0;

  protected int gate = GATE_EDEFAULT;

  protected SetTokenCmdImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.SET_TOKEN_CMD;
  }

  public int getGate()
  {
    return gate;
  }

  public void setGate(int newGate)
  {
    int oldGate = gate;
    gate = newGate;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.SET_TOKEN_CMD__GATE, oldGate, gate));
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.SET_TOKEN_CMD__GATE:
        return new Integer(getGate());
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.SET_TOKEN_CMD__GATE:
        setGate(((Integer)newValue).intValue());
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.SET_TOKEN_CMD__GATE:
        setGate(GATE_EDEFAULT);
        return;
    }
    eDynamicUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.SET_TOKEN_CMD__GATE:
        return gate != GATE_EDEFAULT;
    }
    return eDynamicIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (gate: ");
    result.append(gate);
    result.append(')');
    return result.toString();
  }

} //SetTokenCmdImpl
