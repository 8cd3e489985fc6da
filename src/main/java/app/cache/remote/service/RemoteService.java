/*
 * Binder interface with two calls: getVersionName returns a string, and checkFlag turns one
 * boolean into another.
 */
package app.cache.remote.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The advertising-id service: the id, and whether ad tracking is limited.
 */
public interface RemoteService extends IInterface {
    String getVersionName() throws RemoteException;

    boolean checkFlag(boolean flag) throws RemoteException;
}
