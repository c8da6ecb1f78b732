package de.dalremex.swt.swtpra2017.swtinterface.impl;

import de.dalremex.swt.swtpra2017.swtinterface.Placement;
import de.dalremex.swt.swtpra2017.swtinterface.Position;
import de.dalremex.swt.swtpra2017.swtinterface.Tsuro_InterfacePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Placement</b></em>'.
 *
 * @generated
 */
public class PlacementImpl extends MinimalEObjectImpl.Container implements Placement
{
  protected static final int TILE_ID_EDEFAULT = 0;

  protected int tileId = TILE_ID_EDEFAULT;

  protected static final int ROTATION_EDEFAULT = 0;

  protected int rotation = ROTATION_EDEFAULT;

  protected Position position;

  protected PlacementImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return Tsuro_InterfacePackage.Literals.PLACEMENT;
  }

  public int getTileId()
  {
    return tileId;
  }

  public void setTileId(int newTileId)
  {
    int oldTileId = tileId;
    tileId = newTileId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLACEMENT__TILE_ID, oldTileId, tileId));
  }

  public int getRotation()
  {
    return rotation;
  }

  public void setRotation(int newRotation)
  {
    int oldRotation = rotation;
    rotation = newRotation;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLACEMENT__ROTATION, oldRotation, rotation));
  }

  public Position getPosition()
  {
    if (position != null && position.eIsProxy())
    {
      InternalEObject oldPosition = (InternalEObject)position;
      position = (Position)eResolveProxy(oldPosition);
      if (position != oldPosition)
      {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, Tsuro_InterfacePackage.PLACEMENT__POSITION, oldPosition, position));
      }
    }
    return position;
  }

  public Position basicGetPosition()
  {
    return position;
  }

  public void setPosition(Position newPosition)
  {
    Position oldPosition = position;
    position = newPosition;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, Tsuro_InterfacePackage.PLACEMENT__POSITION, oldPosition, position));
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PLACEMENT__TILE_ID:
        return new Integer(getTileId());
      case Tsuro_InterfacePackage.PLACEMENT__ROTATION:
        return new Integer(getRotation());
      case Tsuro_InterfacePackage.PLACEMENT__POSITION:
        if (resolve) return getPosition();
        return basicGetPosition();
    }
    return eDynamicGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PLACEMENT__TILE_ID:
        setTileId(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.PLACEMENT__ROTATION:
        setRotation(((Integer)newValue).intValue());
        return;
      case Tsuro_InterfacePackage.PLACEMENT__POSITION:
        setPosition((Position)newValue);
        return;
    }
    eDynamicSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PLACEMENT__TILE_ID:
        setTileId(TILE_ID_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.PLACEMENT__ROTATION:
        setRotation(ROTATION_EDEFAULT);
        return;
      case Tsuro_InterfacePackage.PLACEMENT__POSITION:
        setPosition((Position)null);
        return;
    }
    eDynamicUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case Tsuro_InterfacePackage.PLACEMENT__TILE_ID:
        return tileId != TILE_ID_EDEFAULT;
      case Tsuro_InterfacePackage.PLACEMENT__ROTATION:
        return rotation != ROTATION_EDEFAULT;
      case Tsuro_InterfacePackage.PLACEMENT__POSITION:
        return position != null;
    }
    return eDynamicIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (tileId: ");
    result.append(tileId);
    result.append(", rotation: ");
    result.append(rotation);
    result.append(')');
    return result.toString();
  }

} //PlacementImpl
