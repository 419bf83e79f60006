package A;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the key lambda that LazyListScope.items(list, key) makes (obfuscated name): index to
 * key(list[index]). The int is the lambda's id in the compiled class; all ids do the same here.
 */
public class w_2 implements Function1<Object, Object> {
    private final Function1<Object, Object> key;
    private final List<?> list;

    @SuppressWarnings("unchecked")
    public w_2(Object key, int id, List<?> list) {
        this.key = (Function1<Object, Object>) key;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get((Integer) index));
    }
}
