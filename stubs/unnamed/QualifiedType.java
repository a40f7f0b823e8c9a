/*
 * Stand-in for Firebase's Qualified (com.google.firebase.components.Qualified) under the name the
 * code uses: a component interface type, optionally qualified by an annotation type. Two are equal
 * when both types are; of gives the unqualified form.
 */
package unnamed;

import java.util.Objects;

public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        return new QualifiedType(null, type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualifiedType)) {
            return false;
        }
        QualifiedType that = (QualifiedType) other;
        return Objects.equals(qualifier, that.qualifier) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(qualifier) * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
