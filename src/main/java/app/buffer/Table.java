/*
 * Base for views over tables in a ByteBuffer. init records the table position and locates its
 * vtable. fieldOffset maps a vtable slot to the field's offset from tablePos. The vector helpers
 * follow relative int offsets to a length-prefixed vector. Subclasses must call init before any
 * read.
 */
package app.buffer;

import java.nio.ByteBuffer;

public abstract class Table {
    protected int tablePos;
    private int vtablePos;
    private int vtableLen;
    protected ByteBuffer buffer;

    InstanceHolder holder = InstanceHolder.getInstance();

    protected int indirect(int off) {
        return off + this.buffer.getInt(off);
    }

    protected void init(int _tablePos, ByteBuffer _buffer) {
        this.buffer = _buffer;
        if (_buffer != null) {
            this.tablePos = _tablePos;
            // The table begins with a signed int giving the distance back to its vtable. For
            // example, tablePos 40 holding 12 puts the vtable at 28, and its first short is the
            // vtable's byte length.
            this.vtablePos = this.tablePos - this.buffer.getInt(this.tablePos);
            this.vtableLen = this.buffer.getShort(this.vtablePos);
        } else {
            this.tablePos = 0;
            this.vtablePos = 0;
            this.vtableLen = 0;
        }
    }

    // Returns 0 when the field is absent from the vtable.
    protected int fieldOffset(int vtableOffset) {
        return vtableOffset < this.vtableLen ? this.buffer.getShort(this.vtablePos + vtableOffset) : 0;
    }

    // Skips the 4-byte length prefix of the vector.
    protected int vectorStart(int vtableOffsset) {
        int vectorStartOff = vtableOffsset + this.tablePos;
        // The field holds an offset relative to itself. A field at 110 holding 24 puts the length
        // at 134 and the first element at 138.
        return vectorStartOff + this.buffer.getInt(vectorStartOff) + 4;
    }

    protected int vectorLength(int vtableOffset) {
        vtableOffset += this.tablePos;
        vtableOffset += this.buffer.getInt(vtableOffset);
        return this.buffer.getInt(vtableOffset);
    }
}
