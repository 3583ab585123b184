/*
 * Lets greenDAO store a List of HomeCustomProduct in one String column by writing the list as JSON
 * with the shared Gson instance and reading it back the same way.
 */
package com.project.struct.models;

import com.google.gson.reflect.TypeToken;

import com.project.struct.utils.GsonInstance;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HomeCustomProductListConverter implements PropertyConverter<List<HomeCustomProduct>, String> {

    @Override
    public List<HomeCustomProduct> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // rebuild HomeCustomProduct objects instead of generic maps.
        Type listType = new TypeToken<List<HomeCustomProduct>>() {}.getType();
        List<HomeCustomProduct> list = GsonInstance.getGson().fromJson(databaseValue, listType);
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<HomeCustomProduct> list) {
        return GsonInstance.getGson().toJson(list);
    }

}
