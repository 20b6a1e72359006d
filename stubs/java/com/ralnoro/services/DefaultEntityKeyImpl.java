// Stand-in for the platform's default entity key: a unique key per object, changeable by setEntityKey.
package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.UUID;

public class DefaultEntityKeyImpl implements EntityKeyInterface, Serializable {
    private static final long serialVersionUID = 1L;
    private String _key = UUID.randomUUID().toString();

    public DefaultEntityKeyImpl() {
    }

    public String getEntityKey() {
        return _key;
    }

    public void setEntityKey(String key) {
        _key = key;
    }

    public boolean sameEntity(EntityKeyInterface other) throws RemoteException {
        return other != null && _key.equals(other.getEntityKey());
    }
}
