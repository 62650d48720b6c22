/*
 * Asks for WRITE_EXTERNAL_STORAGE and reports the boolean outcome on two channels: a broadcast
 * with a "result" extra, and a REQUEST_PERMISSION CommonEvent on EventBus. After reporting, the
 * activity finishes. If the permission is already granted, onCreate reports true at once without
 * showing a request. Request code 291 ties the request to onRequestPermissionsResult. The dialog
 * hooks inherited from the base activity are left empty.
 */
package com.solririo.laiai.utils.apkDownLoad;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solririo.laiai.R;

import org.greenrobot.eventbus.EventBus;

public class PermissionDialogActivity extends AllenBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a missing permission triggers the system request; otherwise the result is reported
        // straight away.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 需要说明时同样直接请求权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        291);
            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        291);
            }
        } else {
            sendBroadcast(true);
        }
    }

    /**
     * This overloads Activity's sendBroadcast(Intent). The posted event is always marked
     * successful, so subscribers must read the actual grant result from its data.
     */
    private void sendBroadcast(boolean result) {
        Intent intent = new Intent();
        intent.setAction("com.allenliu.versionchecklib.filepermisssion.action");
        intent.putExtra("result", result);
        sendBroadcast(intent);
        CommonEvent commonEvent = new CommonEvent();
        commonEvent.setEventType(AllenEventType.REQUEST_PERMISSION);
        commonEvent.setSuccessful(true);
        commonEvent.setData(result);
        EventBus.getDefault().post(commonEvent);
        // Finishing after reporting means each launch of this activity handles exactly one
        // permission outcome.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 291 is handled; any other code reports nothing and leaves the activity
        // open.
        switch (requestCode) {
            case 291: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sendBroadcast(true);
                } else {

                    // The user sees the denial toast before false is reported and the activity
                    // finishes.
                    Toast.makeText(this, getString(R.string.versionchecklib_write_permission_deny), Toast.LENGTH_LONG).show();
                    sendBroadcast(false);
                }
                return;
            }
        }
    }

    /**
     * These hooks are empty because this activity shows no dialog of its own, only the system
     * permission prompt.
     */
    @Override
    public void showDefaultDialog() {

    }

    @Override
    public void showCustomDialog() {

    }
}
