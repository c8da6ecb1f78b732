package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.ProcessingRequestReply;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Processing Request Reply</b></em>'.
 *
 * @generated
 */
public class ProcessingRequestReplyImpl extends MinimalEObjectImpl.Container implements ProcessingRequestReply
{
  protected static final int RESPONSE_EDEFAULT = 0;

  protected int response = RESPONSE_EDEFAULT;

  protected static final int CLIENT_ID_EDEFAULT = 0;

  protected int clientId = CLIENT_ID_EDEFAULT;

  protected ProcessingRequestReplyImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.PROCESSING_REQUEST_REPLY;
  }

  public int getResponse()
  {
    return response;
  }

  public void setResponse(int newResponse)
  {
    int oldResponse = response;
    response = newResponse;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__RESPONSE, oldResponse, response));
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
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__CLIENT_ID, oldClientId, clientId));
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__RESPONSE:
        return new Integer(getResponse());
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__CLIENT_ID:
        return new Integer(getClientId());
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__RESPONSE:
        setResponse(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__CLIENT_ID:
        setClientId(((Integer)newValue).intValue());
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__RESPONSE:
        setResponse(RESPONSE_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__CLIENT_ID:
        setClientId(CLIENT_ID_EDEFAULT);
        return;
    }
    eDynamicUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__RESPONSE:
        return response != RESPONSE_EDEFAULT;
      case Tsuro_InterfacePackage.PROCESSING_REQUEST_REPLY__CLIENT_ID:
        return clientId != CLIENT_ID_EDEFAULT;
    }
    return eDynamicIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (response: ");
    result.append(response);
    result.append(", clientId: ");
    result.append(clientId);
    result.append(')');
    return result.toString();
  }

} //ProcessingRequestReplyImpl
