/*
 * Stand-in for a HaniTool sensor board, a BLE device, built on Robolectric's Bluetooth shadows.
 * It advertises its name, address and RSSI to the app's running scan, serves the GATT services of
 * its kind when the app connects, sends readings as notifications once the app has enabled them,
 * and holds the LED byte that the app writes and reads.
 */
package standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.demo.rlc.hanitool.DataModels.HaniBoardGatt;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class SensorBoard {

    public static final String FACTORY = "ARIS FactoryDemo";
    public static final String SENSORS = "HANI Sensors Demo";
    public static final String EDGE = "ARIS EDGE Demo";
    public static final String IOT = "HANI IoT Demo";

    private final BluetoothDevice device;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private BluetoothGattCharacteristic led;
    private BluetoothGatt gatt;

    public SensorBoard(String name, String address) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);

        boolean factory = name.equals(FACTORY);
        boolean iot = name.equals(IOT);
        List<UUID> ambient = new ArrayList<>(Arrays.asList(HaniBoardGatt.UUID_TH_T_DATA));
        if (!iot) {
            ambient.add(HaniBoardGatt.UUID_TH_H_DATA);
        }
        if (!factory) {
            ambient.add(HaniBoardGatt.UUID_PRES_DATA);
        }
        if (!factory && !iot) {
            ambient.add(HaniBoardGatt.UUID_LUX_DATA);
        }
        addService(HaniBoardGatt.UUID_TH_SERV, ambient.toArray(new UUID[0]));
        addService(HaniBoardGatt.UUID_ACC_SERV, HaniBoardGatt.UUID_ACC_X_DATA, HaniBoardGatt.UUID_ACC_Y_DATA, HaniBoardGatt.UUID_ACC_Z_DATA);
        addService(HaniBoardGatt.UUID_GYR_SERV, HaniBoardGatt.UUID_GYR_X_DATA, HaniBoardGatt.UUID_GYR_Y_DATA, HaniBoardGatt.UUID_GYR_Z_DATA);
        addService(HaniBoardGatt.UUID_MAG_SERV, HaniBoardGatt.UUID_MAG_X_DATA, HaniBoardGatt.UUID_MAG_Y_DATA, HaniBoardGatt.UUID_MAG_Z_DATA);
        if (iot) {
            addService(HaniBoardGatt.UUID_PROX_SERV, HaniBoardGatt.UUID_PROX_DATA, HaniBoardGatt.UUID_GES_DATA);
        }
        if (factory || iot) {
            BluetoothGattService ledService = new BluetoothGattService(HaniBoardGatt.UUID_LED_SERV, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            led = new BluetoothGattCharacteristic(HaniBoardGatt.UUID_LED_DATA,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            led.setValue(new byte[] {0});
            ledService.addCharacteristic(led);
            services.add(ledService);
        }

        // A connectGatt to this device reaches the board: it offers its services, and the link
        // comes up after connectGatt has returned, as over the air.
        shadowDevice.setGattConnectionInterceptor(newGatt -> {
            gatt = newGatt;
            ShadowBluetoothGatt shadowGatt = Shadow.extract(newGatt);
            for (BluetoothGattService service : services) {
                shadowGatt.addDiscoverableService(service);
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    shadowGatt.allowCharacteristicNotification(characteristic);
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(address));
        });
    }

    private void addService(UUID serviceUuid, UUID... dataUuids) {
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID dataUuid : dataUuids) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(dataUuid,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            characteristic.addDescriptor(new BluetoothGattDescriptor(HaniBoardGatt.UUID_TH_DESC,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
        }
        services.add(service);
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The app's connection to this board, null before it connects. */
    public BluetoothGatt getGatt() {
        return gatt;
    }

    /** Sends one advertisement to every scan the app is running. */
    public void advertise(int rssi) {
        // The result carries no scan record, so getScanRecord() gives null here, unlike a result
        // from a real scan, which carries the advertised data; the app sees the name only through
        // the device.
        ScanResult result = new ScanResult(device, null, rssi, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** The UUIDs of the characteristics that carry readings. */
    public List<UUID> getDataUuids() {
        List<UUID> uuids = new ArrayList<>();
        for (BluetoothGattService service : services) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (characteristic != led) {
                    uuids.add(characteristic.getUuid());
                }
            }
        }
        return uuids;
    }

    /**
     * Notifies the reading as a little-endian float; returns false, sending nothing, when the app
     * has not enabled notifications of that characteristic.
     */
    public boolean send(UUID dataUuid, float value) {
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(dataUuid);
            if (characteristic == null) {
                continue;
            }
            BluetoothGattDescriptor config = characteristic.getDescriptor(HaniBoardGatt.UUID_TH_DESC);
            if (gatt == null || !Arrays.equals(config.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                return false;
            }
            byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array();
            characteristic.setValue(bytes);
            ((ShadowBluetoothGatt) Shadow.extract(gatt)).getGattCallback().onCharacteristicChanged(gatt, characteristic, bytes);
            return true;
        }
        return false;
    }

    /** The LED byte, as last written by the app. */
    public int getLed() {
        return led.getValue()[0];
    }

    /** Sets the LED byte that the app reads. */
    public void setLed(int value) {
        led.setValue(new byte[] {(byte) value});
    }
}
