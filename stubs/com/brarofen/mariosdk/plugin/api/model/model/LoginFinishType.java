/*
 * Stand-in for the Wandoujia SDK (sign-in and billing), which cannot be had here: only the
 * members the Wandoujia plug-in calls.
 */
package com.brarofen.mariosdk.plugin.api.model.model;

public enum LoginFinishType {
	LOGIN, CANCEL
}
