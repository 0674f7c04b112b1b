/*
 * Rebuilds a registrar's component list in the same order, replacing each named component with a
 * copy whose factory runs the original factory inside a ComponentTrace section labelled with that
 * name; components whose getName() returns null are added unchanged.
 */
package app.components.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentProcessor implements ComponentRegistrarProcessor {

    /**
     * Calls begin before create and end in finally, so each begin is matched by exactly one end
     * even when create throws.
     */
    private static Object wrapWithTrace(String componentName, Component component, ComponentContainer container) {
        try {
            ComponentTrace.begin(componentName);
            return component.getFactory().create(container);
        }
        finally {
            ComponentTrace.end();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component<?>> result = new ArrayList<>();

        for (Component<?> component: componentRegistrar.getComponents()) {
            String traceName = component.getName();

            // Named components get their factory wrapped so that creation runs inside a trace section.
            if (traceName != null) {
                // Kept in its own variable because component is reassigned on the next line, while
                // the lambda must still call the unwrapped factory.
                Component original = component;
                component = original.withFactory((container) -> wrapWithTrace(traceName, original, container));
            }

            result.add(component);
        }

        return result;
    }
}
