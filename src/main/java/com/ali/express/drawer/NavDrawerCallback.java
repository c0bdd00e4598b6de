/*
 * Callback receiving a selected drawer entry's position together with its NavItem.
 */
package com.ali.express.drawer;

public interface NavDrawerCallback {
	void onNavigationDrawerItemSelected(int position, NavItem navItem);
}
