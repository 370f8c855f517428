/*
 * Decodes one SCTE-35 splice information section into a Metadata holding at most one splice
 * command. Two readers share the same bytes. The bit reader walks the fixed header to get
 * pts_adjustment, the command length and the command type, and the byte reader is moved past that
 * header for the per-type parsers. A TimestampAdjuster kept between calls is passed to the insert
 * and time-signal parsers.
 */
package app.scte35.decoder;

import app.metadata.MetadataDecoder;
import app.metadata.MetadataInputBuffer;

import app.util.BitReader;
import app.util.ByteReader;
import app.util.TimestampAdjuster;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

public final class SpliceCommandDecoder extends MetadataDecoder {
    public static final int SPLICE_NULL_COMMAND_TYPE = 0x00;
    public static final int SPLICE_SCHEDULE_COMMAND_TYPE = 0x04;
    public static final int SPLICE_INSERT_COMMAND_TYPE = 0x05;
    public static final int TIME_SIGNAL_COMMAND_TYPE = 0x06;
    public static final int PRIVATE_COMMAND_TYPE = 0xff;

    /**
     * Both readers are reused across decode calls, and each call resets them over the new section
     * bytes.
     */
    public final ByteReader sectionBuffer;
    public final BitReader sectionData;
    public TimestampAdjuster timestampAdjuster;

    public SpliceCommandDecoder() {
        this.sectionBuffer = new ByteReader();
        this.sectionData = new BitReader();
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // The adjuster is rebuilt on the first call and whenever the buffer's subsample offset
        // differs from the one it holds; the new one is seeded with that buffer's timeUs.
        if (timestampAdjuster == null
                || inputBuffer.subsampleOffsetUs != timestampAdjuster.getTimestampOffsetUs()) {
            timestampAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
            timestampAdjuster.setTimestampOffsetUs(inputBuffer.subsampleOffsetUs);
        }

        // array() throws for a buffer with no accessible backing array, so only heap buffers can
        // be decoded here.
        byte[] data = buffer.array();
        int size = buffer.limit();
        sectionBuffer.reset(data, size);
        sectionData.reset(data, size);

        // table_id(8), section_syntax_indicator(1), private_indicator(1), reserved(2), section_length(12),
        // protocol_version(8), encrypted_packet(1), encryption_algorithm(6)
        sectionData.skipBits(39);

        // pts_adjustment(33)
        long ptsAdjustment = sectionData.readBits(1);
        // pts_adjustment is 33 bits, so the top bit is shifted above the low 32. The mask keeps a
        // low word such as 0xFFFFFFFF, read back as -1, from sign-extending and setting every
        // upper bit.
        ptsAdjustment = (ptsAdjustment << 32) | (sectionData.readBits(32) & 0xFFFFFFFFL);

        // cw_index(8), tier(12)
        sectionData.skipBits(20);

        int commandLength = sectionData.readBits(12);
        int spliceCommandType = sectionData.readBits(8);

        SpliceCommand command = null;
        // The header read above totals 39 + 33 + 20 + 12 + 8 = 112 bits, or 14 bytes, so this puts
        // the byte reader on the first byte of the command body.
        sectionBuffer.skipBytes(14);
        switch (spliceCommandType) {
            case SPLICE_NULL_COMMAND_TYPE:
                command = new SpliceNullCommand();
                break;
            case SPLICE_INSERT_COMMAND_TYPE:
                command = SpliceInsertCommand.uWnDFDKKFLsLXouJhcJT(sectionBuffer, ptsAdjustment, timestampAdjuster);
                break;
            case TIME_SIGNAL_COMMAND_TYPE:
                command =
                        TimeSignalCommand.uWnDFDKKFLsLXouJhcJT(
                                sectionBuffer, ptsAdjustment, timestampAdjuster);
                break;
            case PRIVATE_COMMAND_TYPE:
                command = PrivateCommand.uWnDFDKKFLsLXouJhcJT(
                        sectionBuffer, commandLength, ptsAdjustment);
                break;
            case SPLICE_SCHEDULE_COMMAND_TYPE:
                command = SpliceScheduleCommand.uWnDFDKKFLsLXouJhcJT(sectionBuffer);
                break;
            default:
                break;
        }

        // An unknown command type, or a parser that returns null, yields an empty Metadata rather
        // than null.
        return command == null ? new Metadata() : new Metadata(command);
    }
}
