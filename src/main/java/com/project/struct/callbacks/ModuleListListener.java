/*
 * Module list callbacks: a module clicked, a module map decorated with its model, or no modules.
 */
package com.project.struct.callbacks;

import com.project.struct.models.DecorateModuleListModel;
import com.project.struct.models.ModuleMapListModel;

public interface ModuleListListener {

    void onModuleClick(ModuleMapListModel mode);

    void onModuleDecorated(ModuleMapListModel map, DecorateModuleListModel model);

    void onModuleEmpty();
}
