/*
 * Checks the fixed permission list against what is granted. When some are missing, it launches the
 * system request through the activity's result registry and reports the outcome through
 * PermissionCallback. The boolean return tells the caller whether to wait for the callback (true)
 * or continue at once (false).
 */
package comic.three.manhua.view;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks for the run-time permissions the manifest declares.
 */
public class PermissionHelper {

    /**
     * Adding an entry here extends both the check and the request.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public interface PermissionCallback {
        void onRefused();

        void onAccepted();
    }

    /**
     * Returns false when every permission is granted already. Otherwise asks for the missing ones,
     * returns true, and later calls onAccepted when all are granted, onRefused when one is not.
     */
    public static boolean checkPermissions(ComponentActivity activity, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return false;
        }
        // register on the registry without a lifecycle owner can be called at any point, unlike
        // registerForActivityResult. The string is the registration's key.
        activity.getActivityResultRegistry().register("permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // An empty result counts as refused, as does any single denial. For example,
                    // {READ_PHONE_STATE=false} calls onRefused.
                    if (result.isEmpty() || result.containsValue(false)) {
                        callback.onRefused();
                    } else {
                        callback.onAccepted();
                    }
                }).launch(missing.toArray(new String[0]));
        return true;
    }
}
