// Stand-in for android-permissions' DeniedPermissions (com.intentfilter:android-permissions is not on
// Maven Central): the permissions a check found missing.
package com.intentfilter.androidpermissions.models;

import java.util.ArrayList;

public class DeniedPermissions extends ArrayList<DeniedPermission> {
}
