/*
 * Supplies CvMatDrawingAgent objects through Dagger's Factory interface. Each get() builds a new
 * agent, while create() always hands back one shared factory that is created lazily on first use.
 */
package com.jalnenor.scouting.computervision.view.previewrendering;

import dagger.internal.Factory;

public final class CvMatDrawingAgent_Factory implements Factory<CvMatDrawingAgent> {
  @Override
  public CvMatDrawingAgent get() {
    return newInstance();
  }

  public static CvMatDrawingAgent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CvMatDrawingAgent newInstance() {
    return new CvMatDrawingAgent();
  }

  private static final class InstanceHolder {
    private static final CvMatDrawingAgent_Factory INSTANCE = new CvMatDrawingAgent_Factory();
  }
}
