package com.daldevia.minikey.permissions;

/**
 * A runtime permission the repair screen asks for (RepairAreaActivity keeps a list of them).
 */
public class PermissionsInfoEntiy {
}
