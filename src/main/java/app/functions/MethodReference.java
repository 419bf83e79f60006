package app.functions;

import app.mail.ui.MailViewModel;

/**
 * A bound reference to a one-string setter of the view model, as the search field's onChange
 * (`vm::setSearchText`): calling it hands the typed text to the setter.
 */
public final class MethodReference extends jvminternal.FunctionReferenceBase implements fn.OneArgFunction {
    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object text) {
        ((MailViewModel) this.receiver).setSearchText((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
