// Stand-in for Realm's DescriptorOrdering (the sort steps applied to a result, in the order they were added).
package io.realm.internal.core;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DescriptorOrdering {

    private final List<long[]> sorts = new ArrayList<>();

    public DescriptorOrdering() {
    }

    /** A copy with one more sort step. Steps run in turn with a stable sort, so the last one leads. */
    public DescriptorOrdering appendSort(long columnIndex, boolean ascending) {
        DescriptorOrdering ordering = new DescriptorOrdering();
        ordering.sorts.addAll(sorts);
        ordering.sorts.add(new long[]{columnIndex, ascending ? 1 : 0});
        return ordering;
    }

    public boolean isEmpty() {
        return sorts.isEmpty();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply(Table table, List<Long> rows) {
        for (long[] sort : sorts) {
            long columnIndex = sort[0];
            Comparator<Long> comparator = (first, second) -> {
                Comparable a = (Comparable) table.getCell(columnIndex, first);
                Comparable b = (Comparable) table.getCell(columnIndex, second);
                if (a == null || b == null) {
                    return a == b ? 0 : (a == null ? -1 : 1);
                }
                return a.compareTo(b);
            };
            rows.sort(sort[1] == 1 ? comparator : comparator.reversed());
        }
    }
}
