// Stand-in for Koin's definition parameters under the short name the code calls; wraps an org.koin ParametersHolder.
package e.a.a.j;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    private final ParametersHolder parameters;

    public a_2(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
