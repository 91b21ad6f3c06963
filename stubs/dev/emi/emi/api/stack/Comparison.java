// Stand-in for EMI's comparison: two stacks are the same entry when the data it picks is equal.
package dev.emi.emi.api.stack;

import java.util.Objects;
import java.util.function.Function;

public record Comparison(Function<EmiStack, Object> data) {
    public static Comparison compareData(Function<EmiStack, Object> data) {
        return new Comparison(data);
    }

    public boolean compare(EmiStack a, EmiStack b) {
        return Objects.equals(data.apply(a), data.apply(b));
    }
}
