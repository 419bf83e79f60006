package values;

/** Stand-in for a Kotlin Ref.ObjectRef (a made-up name): a mutable box whose value is read at call time. */
public class ValueHolder {
    public Object value;
}
