/*
 * Merges several data-binding mappers into one. The constructor puts the app's mapper first and
 * then each mapper it reports as a dependency. Each lookup asks them in that order and returns the
 * first non-null binding. The list is filled once and is only read afterwards.
 */
package androidx.databinding;

import android.view.View;

import com.galridex.orchidrun.OrchidrunDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's merged mapper: asks the app's mapper, then the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Order matters: when two mappers both return a binding for the same layout id, the earlier
     * one wins.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        DataBinderMapper appMapper = new OrchidrunDataBinderMapper();
        mappers.add(appMapper);
        mappers.addAll(appMapper.collectDependencies());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Null when no mapper recognises the layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(mappers);
    }
}
