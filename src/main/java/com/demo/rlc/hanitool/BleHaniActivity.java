/*
 * Runs one board's dashboard from connection to display. onCreate installs the grid and chart
 * fragments, then connects to the device from the launching intent. The GATT callback discovers
 * services and queues one notification-enable write for each characteristic that has the
 * configuration descriptor. writeNextDescriptor sends these one at a time, with each completion
 * starting the next, and after the last one it reads the LED byte into ledStates and the grid
 * switches. Each notification is decoded as a little-endian float, posted to the main thread and
 * routed by UUID in showReading, while writeLedsValue folds switch changes into ledStates and
 * writes the byte back.
 */
package com.demo.rlc.hanitool;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.demo.rlc.hanitool.DataModels.HaniBoardGatt;
import com.demo.rlc.hanitool.Fragments.GraphManagerFragmentAris13;
import com.demo.rlc.hanitool.Fragments.GridManagerFragment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;
import java.util.UUID;

/**
 * Dashboard of one board: connects to its GATT server, enables every notification and hands each
 * reading to the grid cells and to the charts.
 */
public class BleHaniActivity extends FragmentActivity {

    /**
     * Intent key under which the launcher puts the BluetoothDevice that onCreate reads; the extra
     * is required, since onCreate uses it without a null check.
     */
    public static final String EXTRA_DEVICE = "com.demo.rlc.hanitool.DEVICE";

    private BluetoothDevice device;
    private BluetoothGatt bluetoothGatt;
    /**
     * Null until service discovery finds UUID_LED_DATA, and it stays null on boards without it;
     * both LED paths check for that.
     */
    private BluetoothGattCharacteristic ledCharacteristic;
    // Blue, orange (or green) and Bluetooth LED, bits 0 to 2 of the LED byte.
    private final boolean[] ledStates = new boolean[3];
    // GATT allows one descriptor write at a time.
    private final Queue<BluetoothGattDescriptor> descriptorQueue = new ArrayDeque<>();
    /**
     * GATT callbacks run off the main thread, so every view update is posted through this handler.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private GridManagerFragment gridFragment;
    private GraphManagerFragmentAris13 graphFragment;

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only the connected state starts discovery; status is not consulted and other states
            // do nothing here.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            for (BluetoothGattService service : gatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    // If several services carried the LED UUID, the last one found would be kept.
                    if (characteristic.getUuid().equals(HaniBoardGatt.UUID_LED_DATA)) {
                        ledCharacteristic = characteristic;
                    }
                    // Every notifying characteristic has the one 0x2902 descriptor.
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(HaniBoardGatt.UUID_TH_DESC);
                    // Characteristics without the descriptor get no notification setup.
                    if (descriptor != null) {
                        // Android needs both steps: this local flag routes notifications to the
                        // callback, and the queued descriptor write tells the board to send them.
                        gatt.setCharacteristicNotification(characteristic, true);
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        descriptorQueue.add(descriptor);
                    }
                }
            }
            // Starts the chain; with nothing queued it goes straight to the LED read.
            writeNextDescriptor(gatt);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Each completion sends the next queued write whatever its status, so the queue drains
            // even if one write fails.
            writeNextDescriptor(gatt);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Only the first byte is used; it is sign-extended to int, which does not matter
            // because only bits 0 to 2 are tested.
            final int ledByte = characteristic.getValue()[0];
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The states are kept first, so each switch writes back the byte read.
                    for (int i = 0; i < ledStates.length; i++) {
                        // For example, 0b101 gives blue on, orange off and Bluetooth on.
                        ledStates[i] = (ledByte & (1 << i)) != 0;
                    }
                    for (int i = 0; i < ledStates.length; i++) {
                        // Passes each LED's index with 1 for on and 0 for off.
                        gridFragment.updateLed(i, ledStates[i] ? 1 : 0);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            final UUID uuid = characteristic.getUuid();
            // Decoded here rather than in the posted task, so the task holds its own copy of the
            // reading; the first four bytes are a little-endian float, so 00 00 AC 41 gives 21.5.
            final float value = ByteBuffer.wrap(characteristic.getValue()).order(ByteOrder.LITTLE_ENDIAN).getFloat();
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    showReading(uuid, value);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_hani);
        device = getIntent().getParcelableExtra(EXTRA_DEVICE);

        // The fragment fields are set before connectGatt below, so any reading posted by the
        // callback finds them non-null.
        gridFragment = GridManagerFragment.newInstance();
        graphFragment = GraphManagerFragmentAris13.newInstance();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.gridContainer, gridFragment)
                .replace(R.id.graphContainer, graphFragment)
                .commit();

        // autoConnect false asks for a direct connection now rather than waiting for the device to
        // appear.
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
    }

    @Override
    protected void onDestroy() {
        bluetoothGatt.close();
        super.onDestroy();
    }

    public String getBleDeviceName() {
        return device.getName();
    }

    /**
     * Keeps the three LED states, replacing those given, and writes the LED byte when the board
     * has the LED characteristic.
     */
    public void writeLedsValue(Boolean blue, Boolean orange, Boolean bluetooth) {
        // A null argument keeps that LED's state. From {on, off, off}, writeLedsValue(null, true,
        // null) gives {on, on, off} and the byte 0b011, which is 3.
        Boolean[] changes = {blue, orange, bluetooth};
        int ledByte = 0;
        for (int i = 0; i < ledStates.length; i++) {
            if (changes[i] != null) {
                ledStates[i] = changes[i];
            }
            if (ledStates[i]) {
                ledByte |= 1 << i;
            }
        }
        // Before discovery, or on a board without the LED characteristic, the states change
        // locally but nothing is sent.
        if (ledCharacteristic != null) {
            ledCharacteristic.setValue(new byte[] {(byte) ledByte});
            bluetoothGatt.writeCharacteristic(ledCharacteristic);
        }
    }

    private void writeNextDescriptor(BluetoothGatt gatt) {
        // poll returns null once the queue is empty, which ends the chain.
        BluetoothGattDescriptor descriptor = descriptorQueue.poll();
        if (descriptor != null) {
            gatt.writeDescriptor(descriptor);
        } else if (ledCharacteristic != null) {
            // Notifications are set up: the switches take the board's LED states.
            gatt.readCharacteristic(ledCharacteristic);
        }
    }

    // Each characteristic carries one value, of one axis for the three-axis sensors.
    private void showReading(UUID uuid, float value) {
        // Set inside the else-if conditions, so each three-axis branch uses the array that its own
        // test built.
        Float[] axes;
        if (uuid.equals(HaniBoardGatt.UUID_TH_T_DATA)) {
            gridFragment.updateTemperature(value);
            graphFragment.addTemperatureEntry(value);
        } else if (uuid.equals(HaniBoardGatt.UUID_TH_H_DATA)) {
            gridFragment.updateHumidity(value);
            graphFragment.addHumidityEntry(value);
        } else if (uuid.equals(HaniBoardGatt.UUID_PRES_DATA)) {
            gridFragment.updatePressure(value);
            graphFragment.addPressureEntry(value);
        } else if (uuid.equals(HaniBoardGatt.UUID_LUX_DATA)) {
            gridFragment.updateLux(value);
            graphFragment.addLuxEntry(value);
        } else if (uuid.equals(HaniBoardGatt.UUID_PROX_DATA)) {
            // Proximity and gesture share one grid call, with null for the reading not carried;
            // neither goes to a chart.
            gridFragment.updateProxData(value, null);
        } else if (uuid.equals(HaniBoardGatt.UUID_GES_DATA)) {
            gridFragment.updateProxData(null, value);
        } else if ((axes = axes(uuid, value, HaniBoardGatt.UUID_ACC_X_DATA, HaniBoardGatt.UUID_ACC_Y_DATA, HaniBoardGatt.UUID_ACC_Z_DATA)) != null) {
            gridFragment.updateAccData(axes[0], axes[1], axes[2]);
            graphFragment.addAccelerometerEntry(axes[0], axes[1], axes[2]);
        } else if ((axes = axes(uuid, value, HaniBoardGatt.UUID_GYR_X_DATA, HaniBoardGatt.UUID_GYR_Y_DATA, HaniBoardGatt.UUID_GYR_Z_DATA)) != null) {
            gridFragment.updateGyroData(axes[0], axes[1], axes[2]);
            graphFragment.addGyroEntry(axes[0], axes[1], axes[2]);
        } else if ((axes = axes(uuid, value, HaniBoardGatt.UUID_MAG_X_DATA, HaniBoardGatt.UUID_MAG_Y_DATA, HaniBoardGatt.UUID_MAG_Z_DATA)) != null) {
            gridFragment.updateMagData(axes[0], axes[1], axes[2]);
            graphFragment.addMagnetometerEntry(axes[0], axes[1], axes[2]);
        }
    }

    // The value at the position of the axis uuid names, null for the others; null if it names none.
    private static Float[] axes(UUID uuid, float value, UUID... axisUuids) {
        // indexOf compares with equals and returns -1 for a UUID that is not among the axes.
        int axis = Arrays.asList(axisUuids).indexOf(uuid);
        if (axis < 0) {
            return null;
        }
        // Sized by the UUIDs passed, three in every call here, so the indexes 0 to 2 that
        // showReading reads exist.
        Float[] values = new Float[axisUuids.length];
        values[axis] = value;
        return values;
    }
}
