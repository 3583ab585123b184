/*
 * Extends the JPush common service with no added behavior.
 */
package com.project.struct.server;

import cn.jpush.android.service.JCommonService;

public class JupshJCommonService extends JCommonService {
}
