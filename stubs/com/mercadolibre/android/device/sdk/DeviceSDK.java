// Stand-in for the payment provider's device SDK: b is the started SDK (null until started), a its device data.
package com.mercadolibre.android.device.sdk;

public final class DeviceSDK {
    public static volatile DeviceSDK b;

    public final Object a;

    public DeviceSDK(Object deviceData) {
        this.a = deviceData;
    }
}
