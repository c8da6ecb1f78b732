package de.dalremex.swt.swtpra2017.swtinterface;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Processing Request Reply</b></em>'.
 * @see de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage#getProcessingRequestReply()
 * @model
 * @generated
 */
public interface ProcessingRequestReply extends EObject
{
  int getResponse();

  void setResponse(int value);

  int getClientId();

  void setClientId(int value);
} // ProcessingRequestReply
