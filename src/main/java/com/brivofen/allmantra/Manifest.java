/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.brivofen.allmantra;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.brivofen.allmantra.permission.C2D_MESSAGE";
  }
}
