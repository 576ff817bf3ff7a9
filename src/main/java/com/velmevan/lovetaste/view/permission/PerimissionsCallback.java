/*
 * Callback pair reporting granted and denied permissions as PermissionEnum lists.
 */
package com.velmevan.lovetaste.view.permission;

import java.util.ArrayList;

public interface PerimissionsCallback {
    void onGranted(ArrayList<PermissionEnum> permissions);

    void onDenied(ArrayList<PermissionEnum> permissions);
}
