package app.di5;

import com.jalnenor.scoutingapp.views.ResetPasswordFragment;
import lu.b_2;

/**
 * Injector for ResetPasswordFragment; the Builder must name the same fragment.
 */
public interface ResetPasswordFragmentSubcomponent extends b_2<ResetPasswordFragment> {
    /**
     * Creates the injector for {@code ResetPasswordFragment}.
     */
    interface Builder
            extends b_2.a_2<ResetPasswordFragment> { }
}
