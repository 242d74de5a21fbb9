// Stands in for the Baidu Location SDK (com.baidu.location): the class form of the location listener.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
