/*
 * Collects the UUIDs needed to find services, characteristics and descriptors on the board's GATT
 * server. Each service UUID uses a vendor-specific 128-bit base, with its short field ending in 0
 * (aa00, aa10 and so on). Its characteristics are 16-bit values on the Bluetooth base UUID,
 * numbered upward from that service's value, such as aa01 to aa04 under aa00.
 */
package com.demo.rlc.hanitool.DataModels;

import java.util.UUID;

public class HaniBoardGatt {

    public static final UUID UUID_TH_SERV = UUID.fromString("0000aa00-2016-0505-0000-4E10C0000000");
    public static final UUID UUID_TH_T_DATA = UUID.fromString("0000aa01-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_TH_H_DATA = UUID.fromString("0000aa02-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_PRES_DATA = UUID.fromString("0000aa03-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_LUX_DATA = UUID.fromString("0000aa04-0000-1000-8000-00805f9b34fb");
    /**
     * Every *_DESC constant holds the same value, the standard Client Characteristic Configuration
     * descriptor (0x2902) that a client writes to turn notifications or indications on for a
     * characteristic. UUID.equals therefore treats all of them as equal, and any one can stand for
     * the others.
     */
    public static final UUID UUID_TH_DESC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final UUID UUID_ACC_SERV = UUID.fromString("0000aa10-2016-0505-0000-4E10C0000000");
    public static final UUID UUID_ACC_X_DATA = UUID.fromString("0000aa11-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_ACC_Y_DATA = UUID.fromString("0000aa12-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_ACC_Z_DATA = UUID.fromString("0000aa13-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_ACC_DESC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final UUID UUID_GYR_SERV = UUID.fromString("0000aa20-2016-0505-0000-4E10C0000000");
    public static final UUID UUID_GYR_X_DATA = UUID.fromString("0000aa21-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_GYR_Y_DATA = UUID.fromString("0000aa22-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_GYR_Z_DATA = UUID.fromString("0000aa23-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_GYR_DESC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final UUID UUID_MAG_SERV = UUID.fromString("0000aa30-2016-0505-0000-4E10C0000000");
    public static final UUID UUID_MAG_X_DATA = UUID.fromString("0000aa31-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_MAG_Y_DATA = UUID.fromString("0000aa32-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_MAG_Z_DATA = UUID.fromString("0000aa33-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_MAG_DESC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * This service has only one data characteristic, aa41.
     */
    public static final UUID UUID_3D_SERV = UUID.fromString("0000aa40-2016-0505-0000-4E10C0000000");
    public static final UUID UUID_3D_DATA = UUID.fromString("0000aa41-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_3D_DESC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * The LED service has no descriptor constant, unlike the other services listed here.
     */
    public static final UUID UUID_LED_SERV = UUID.fromString("0000aa50-2016-0505-0000-4E10C0000000");
    public static final UUID UUID_LED_DATA = UUID.fromString("0000aa51-0000-1000-8000-00805f9b34fb");

    public static final UUID UUID_PROX_SERV = UUID.fromString("0000aa60-2016-0505-0000-4E10C0000000");
    /**
     * Two characteristics, aa61 and aa62, sit under service aa60 and share the single descriptor
     * constant below.
     */
    public static final UUID UUID_PROX_DATA = UUID.fromString("0000aa61-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_GES_DATA = UUID.fromString("0000aa62-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_PROX_DESC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

}
