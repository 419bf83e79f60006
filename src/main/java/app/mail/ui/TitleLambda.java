package app.mail.ui;

import H.Y2;
import H.g3;
import H.h3;

import kotlin.jvm.functions.Function1;

/**
 * Two slot contents, chosen by the constructor: kind 0 is the chat screen's content, the list of
 * messages (ChatUiCallback 2) under listState; any other kind is a button label that shows text.
 */
public final class TitleLambda implements v2.f_2 {
    public final int kind;
    public final Object state;
    public final Object value;

    /** Kind 0: the chat list, kept in listState, of the view model's messages. */
    public TitleLambda(t.v_2 listState, MailViewModel viewModel) {
        this.kind = 0;
        this.state = listState;
        this.value = viewModel;
    }

    /** A button label: value is its text. */
    public TitleLambda(int kind, String text) {
        this.kind = kind;
        this.state = null;
        this.value = text;
    }

    @Override
    public final Object h(Object receiver, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        switch (this.kind) {
            case 0:
                {
                    ui.measure.M_2 padding = (ui.measure.M_2) receiver;
                    w2.i_2.f(padding, "pad");
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        X.q_2 listModifier = androidx.compose.foundation.layout.a_2.g(X.n_2.a, padding).j(androidx.compose.foundation.layout.c_2.c);
                        float edge = 16;
                        ui.measure.N_2 contentPadding = new ui.measure.N_2(edge, edge, edge, edge);
                        MailViewModel viewModel = (MailViewModel) this.value;
                        composer.R(-1108426417);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.G();
                        // The item builder is rebuilt only for another view model; it reads the
                        // messages on each pass.
                        if (viewModelChanged || remembered == L.l_2.a) {
                            remembered = new ChatUiCallback(viewModel, 2);
                            composer.b0(remembered);
                        }
                        Function1 content = (Function1) remembered;
                        composer.p(false);
                        util.LazyLists.column(listModifier, this.state, contentPadding, false, new s.j_2(10), null, null, false,
                                content, composer, 24576, 232);
                    }
                    return j2.o_2.a;
                }
            default:
                {
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        F0.K_2 style = ((g3) composer.k(h3.a)).m;
                        Y2.b((String) this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 65534);
                    }
                    return j2.o_2.a;
                }
        }
    }
}
