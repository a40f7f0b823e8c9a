/*
 * Derives all four intrinsic sizes from the single abstract measure method. Each default wraps
 * every child in a request tagged Min or Max and Width or Height. It then packs the given width or
 * height into constraints, calls measure once with the scope and its layout direction, and reads
 * the matching side of the outcome. Implementers supply only measure, which therefore also
 * receives these wrapped requests in place of the original children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicHeight(uw0 measureScope, List list, int width) {
        // Sized to the child count; an empty list still reaches measure, just with no requests.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasureable intrinsicMeasureable = (IntrinsicMeasureable) list.get(index);
            arrayList.add(new IntrinsicRequest(intrinsicMeasureable, IntrinsicMode.Max, IntrinsicDimension.Height, 0));
        }
        // Only the given width is packed, with 0 for the other argument. Height queries pass 13 as
        // the third argument, while the width queries pass 7.
        long pack = ConstraintsPacker.pack(width, 0, 13);
        MeasureInput measureInput = new MeasureInput(measureScope, measureScope.getLayoutDirection());
        // The height is read because the width was the fixed input.
        return measure(measureInput, arrayList, pack).getHeight();
    }

    default int maxIntrinsicWidth(uw0 measureScope, List list, int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasureable intrinsicMeasureable = (IntrinsicMeasureable) list.get(index);
            arrayList.add(new IntrinsicRequest(intrinsicMeasureable, IntrinsicMode.Max, IntrinsicDimension.Width, 0));
        }
        // Mirrors the height case: the given height is packed, with 0 in the first argument.
        long pack = ConstraintsPacker.pack(0, height, 7);
        MeasureInput measureInput = new MeasureInput(measureScope, measureScope.getLayoutDirection());
        return measure(measureInput, arrayList, pack).getWidth();
    }

    default int minIntrinsicHeight(uw0 measureScope, List list, int width) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasureable intrinsicMeasureable = (IntrinsicMeasureable) list.get(index);
            arrayList.add(new IntrinsicRequest(intrinsicMeasureable, IntrinsicMode.Min, IntrinsicDimension.Height, 0));
        }
        long pack = ConstraintsPacker.pack(width, 0, 13);
        MeasureInput measureInput = new MeasureInput(measureScope, measureScope.getLayoutDirection());
        return measure(measureInput, arrayList, pack).getHeight();
    }

    default int minIntrinsicWidth(uw0 measureScope, List list, int height) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasureable intrinsicMeasureable = (IntrinsicMeasureable) list.get(index);
            arrayList.add(new IntrinsicRequest(intrinsicMeasureable, IntrinsicMode.Min, IntrinsicDimension.Width, 0));
        }
        long pack = ConstraintsPacker.pack(0, height, 7);
        MeasureInput measureInput = new MeasureInput(measureScope, measureScope.getLayoutDirection());
        return measure(measureInput, arrayList, pack).getWidth();
    }

    /**
     * Every default above calls this with IntrinsicRequest wrappers as the list, so it serves
     * intrinsic queries as well as real measurement.
     */
    MeasureOutcome measure(MeasureContext measureContext, List list, long constraints);
}
