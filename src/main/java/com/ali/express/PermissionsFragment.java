package com.ali.express;

/**
 * Lists the runtime permissions a fragment needs before it is shown.
 */
public interface PermissionsFragment {
    /**
     * @return string array with required permissions.
     */
    String[] requiredPermissions();
}
