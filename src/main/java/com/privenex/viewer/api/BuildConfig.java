package com.privenex.viewer.api;

import com.privenex.office.sdkapi.B2BConfig;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.privenex.viewer.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "StandardNoUI";
  public static final String FLAVOR_company = "Standard";
  public static final String FLAVOR_ui = "NoUI";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "4.6.4";
  public static final boolean LOG = false;
  public static final B2BConfig.eCOMPANY COMPANY = B2BConfig.eCOMPANY.DEFAULT_SDK_VIEWER;
  public static final boolean useSubActionBar = true;
  public static final boolean useCRMark = false;
  public static final boolean minimizeFontList = false;
  public static final boolean usePolarisUIDrawing = false;
  public static final boolean useVideoPlayInMemoryOpen = false;
  public static final boolean usePolarisUI = false;
  public static final boolean useExport = true;
  public static final boolean useLicense = true;
  public static final boolean useSave = true;
  public static final boolean useBackButton = true;
}
