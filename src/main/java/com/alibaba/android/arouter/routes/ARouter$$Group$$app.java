/*
 * Fills ARouter's route table with the one activity route of group "app": path "/app/main" opens
 * MainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.project.struct.activities.MainActivity;

import java.util.Map;

/**
 * Routes of group "app", in the form arouter-compiler generates them from the @Route
 * annotations.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key must equal the path stored inside the RouteMeta, because navigation looks routes
    // up by that path.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
  }
}
