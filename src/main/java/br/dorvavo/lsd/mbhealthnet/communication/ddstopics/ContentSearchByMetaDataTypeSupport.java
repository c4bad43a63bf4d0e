package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.CoreDX_FieldDef;
import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.DomainParticipant;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataReader;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.Topic;
import com.toc.coredx.DDS.TopicDescription;
import com.toc.coredx.DDS.TypeSupport;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**************************************************************
 * ContentSearchByMetaDataTypeSupport
 */
public final class ContentSearchByMetaDataTypeSupport implements TypeSupport  {

    /*===========================================================================
          Methods(Public)
      ===========================================================================*/
    public ReturnCode_t register_type(DomainParticipant dp, String tname) {

        // A mismatch only prints a warning. Registration below goes ahead whatever rc is.
        int rc = dp.check_version("3", "5", "7");
        if (rc != 0) {
            System.out.println("WARNING: ContentSearchByMetaData TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }

        return dp.register_type(this, tname);
    }

    public String get_type_name() {
        return "ContentSearchByMetaData";
    }

    public long getCTypeSupport() {
        return cTypeSupport;
    }

    public ContentSearchByMetaDataTypeSupport() {

        // A throwaway instance supplies the sample class name. The returned native handle is kept
        // in cTypeSupport and handed out by getCTypeSupport.
        ContentSearchByMetaData tmp = new ContentSearchByMetaData();
        cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());

    }

    public DataReader create_datareader(Subscriber sub, TopicDescription td,
            SWIGTYPE_p__DataReader jni_dr) {
        return new ContentSearchByMetaDataDataReader(sub, td, jni_dr);
    }

    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
        return new ContentSearchByMetaDataDataWriter(pub, topic, jni_dw);
    }

    /**
     * Has two modes. With a buffer, it clears it, writes the sample from position 0 and returns
     * the bytes written; the buffer must have room for the whole sample, so measure first. With
     * null, it returns the size the write mode would produce. The layout is a 4-byte header, then
     * fromUserName, then the count and strings of metadaDataName, then the count and strings of
     * metadaDataValue, all little-endian, with every count and string length on a 4-byte boundary.
     */
    public int marshall(ByteBuffer out_stream, ContentSearchByMetaData src) {
        int size = 0;
        if (out_stream != null) {//If out_stream is not null this marshall is actually trying to write data out
            // offset counts bytes after the 4-byte header, so padding is relative to the body
            // start. Because the header is 4 bytes, this also lines up with the buffer.
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            out_stream.put((byte)0x00);//Encapsulation identifier
            out_stream.put((byte)0x01);//Encapsulation identifier(cont.)
            out_stream.put((byte)0x00);//Currently unused encapsulation options
            out_stream.put((byte)0x00);//Currently unused encapsulation options(cont)
            // offset is still 0 here, so this loop adds no padding.
            while((offset & 0x03) != 0x00) {
                offset++;
                out_stream.put((byte)0x00);
            }
            CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            // The length is not known until the string is encoded: reserve 4 bytes, encode, then
            // go back and patch them. The length counts UTF-8 bytes plus the NUL, not chars. For
            // example, "jo" is written as 03 00 00 00 'j' 'o' 00.
            out_stream.putInt(0);//Placeholder for the string length
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len     = (str_end_pos - str_len_pos) - 4;//Compute the string length
            out_stream.position(str_len_pos);//Reposition the pointer
            out_stream.putInt(str_len + 1);//Set the actual string length(+1 for NULL byte)
            out_stream.position(str_end_pos);//Move the pointer forward
            out_stream.put((byte)0x00);//NULL byte
            // Example: "jo" takes 4 + 2 + 1 = 7 bytes, so the loop below pads 1 byte to reach 8.
            offset += (4 + str_len + 1);
            while((offset & 0x03) != 0x00) {
                offset++;
                out_stream.put((byte)0x00);
            }
            // The padding above leaves the count already 4-byte aligned.
            offset += 4;//Add room for the array size
            // The name and value counts are written separately. Nothing here requires the two
            // arrays to have equal length.
            out_stream.putInt(src.metadaDataName == null ? 0 : src.metadaDataName.length);
            for(int index_out_stream = 0; src.metadaDataName != null && index_out_stream < src.metadaDataName.length; index_out_stream++) {
                // Each element string starts on a 4-byte boundary, after any padding left by the
                // previous string.
                while((offset & 0x03) != 0x00) {
                    offset++;
                    out_stream.put((byte)0x00);
                }
                CharBuffer str_cb_out_stream = CharBuffer.wrap(src.metadaDataName[index_out_stream] == null ? "" : src.metadaDataName[index_out_stream]);
                CharsetEncoder encoder_out_stream = Charset.forName("UTF-8").newEncoder();
                int str_len_pos_out_stream = out_stream.position();
                out_stream.putInt(0);//Placeholder for the string length
                encoder_out_stream.encode(str_cb_out_stream, out_stream, true);
                encoder_out_stream.flush(out_stream);
                int str_end_pos_out_stream = out_stream.position();
                int str_len_out_stream     = (str_end_pos_out_stream - str_len_pos_out_stream) - 4;//Compute the string length
                out_stream.position(str_len_pos_out_stream);//Reposition the pointer
                out_stream.putInt(str_len_out_stream + 1);//Set the actual string length(+1 for NULL byte)
                out_stream.position(str_end_pos_out_stream);//Move the pointer forward
                out_stream.put((byte)0x00);//NULL byte
                offset += (4 + str_len_out_stream + 1);
            }
            // Pads after the last name string so the value count is aligned.
            while((offset & 0x03) != 0x00) {
                offset++;
                out_stream.put((byte)0x00);
            }
            offset += 4;//Add room for the array size
            out_stream.putInt(src.metadaDataValue == null ? 0 : src.metadaDataValue.length);
            for(int index_out_stream = 0; src.metadaDataValue != null && index_out_stream < src.metadaDataValue.length; index_out_stream++) {
                while((offset & 0x03) != 0x00) {
                    offset++;
                    out_stream.put((byte)0x00);
                }
                CharBuffer str_cb_out_stream = CharBuffer.wrap(src.metadaDataValue[index_out_stream] == null ? "" : src.metadaDataValue[index_out_stream]);
                CharsetEncoder encoder_out_stream = Charset.forName("UTF-8").newEncoder();
                int str_len_pos_out_stream = out_stream.position();
                out_stream.putInt(0);//Placeholder for the string length
                encoder_out_stream.encode(str_cb_out_stream, out_stream, true);
                encoder_out_stream.flush(out_stream);
                int str_end_pos_out_stream = out_stream.position();
                int str_len_out_stream     = (str_end_pos_out_stream - str_len_pos_out_stream) - 4;//Compute the string length
                out_stream.position(str_len_pos_out_stream);//Reposition the pointer
                out_stream.putInt(str_len_out_stream + 1);//Set the actual string length(+1 for NULL byte)
                out_stream.position(str_end_pos_out_stream);//Move the pointer forward
                out_stream.put((byte)0x00);//NULL byte
                offset += (4 + str_len_out_stream + 1);
            }
            // This total includes the 4-byte header.
            size = out_stream.position();
        } else {//If out_stream is null this marshall is trying to calculate the marshalled size
            // Size mode repeats the write branch's padding steps, measuring the body from 0. size
            // is 0 here, so this first alignment changes nothing.
            size = (size + 3) & ~0x03;
            size += 4; //Allocate room for string size
            // A null string counts as the NUL byte alone.
            if(src.fromUserName == null) {
                size += 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                CoderResult r;
                // Encodes through a 64-byte scratch buffer, summing and clearing after each pass,
                // so a string of any length is measured without holding its full encoding. flush
                // runs only once encode stops reporting overflow.
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if(!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while(r.isOverflow());

                // Example: "jo" adds 2 + 1 here, bringing the running size from 4 to 7.
                size += (str_bytes + 1);//Encode # of bytes and a NULL byte
            }
            size = (size + 3) & ~0x03;
            size += 4; //Allocate room for array size
            // A null array counts as its 4-byte count alone.
            if(src.metadaDataName != null) {
                for(int outstream_index = 0; outstream_index < src.metadaDataName.length; outstream_index++) {
                    size = (size + 3) & ~0x03;
                    size += 4; //Allocate room for string size
                    if(src.metadaDataName[outstream_index] == null) {
                        size += 1;
                    } else {
                        CharBuffer str_cb = CharBuffer.wrap(src.metadaDataName[outstream_index]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        CoderResult r;
                        ByteBuffer tmp_out = ByteBuffer.allocate(64);
                        int str_bytes = 0;
                        do {
                            r = encoder.encode(str_cb, tmp_out, true);
                            if(!r.isOverflow()) {
                                encoder.flush(tmp_out);
                            }
                            str_bytes += tmp_out.position();
                            tmp_out.clear();
                        } while(r.isOverflow());

                        size += (str_bytes + 1);//Encode # of bytes and a NULL byte
                    }
                }
            }
            size = (size + 3) & ~0x03;
            size += 4; //Allocate room for array size
            if(src.metadaDataValue != null) {
                for(int outstream_index = 0; outstream_index < src.metadaDataValue.length; outstream_index++) {
                    size = (size + 3) & ~0x03;
                    size += 4; //Allocate room for string size
                    if(src.metadaDataValue[outstream_index] == null) {
                        size += 1;
                    } else {
                        CharBuffer str_cb = CharBuffer.wrap(src.metadaDataValue[outstream_index]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        CoderResult r;
                        ByteBuffer tmp_out = ByteBuffer.allocate(64);
                        int str_bytes = 0;
                        do {
                            r = encoder.encode(str_cb, tmp_out, true);
                            if(!r.isOverflow()) {
                                encoder.flush(tmp_out);
                            }
                            str_bytes += tmp_out.position();
                            tmp_out.clear();
                        } while(r.isOverflow());

                        size += (str_bytes + 1);//Encode # of bytes and a NULL byte
                    }
                }
            }
            // These 4 bytes stand for the header the write branch puts first, so both branches
            // give the same total. Example: fromUserName "jo" with two empty arrays gives 4 + 3 =
            // 7, padded to 8, then +4, +4, +4 = 20, which is also the write branch's final
            // position.
            size += 4; //Add room for remainder and align
        }

        return size;
    }

    /**
     * The encoded size varies with string lengths; marshall's null-buffer mode measures it.
     */
    public int marshall_fixed_size() {
        return 0;
    }
    
    /**
     * Same layout as marshall but carries only fromUserName, the field this type marshals as its
     * key. The header and, in size mode, the trailing 4 bytes match marshall.
     */
    public int marshall_key(ByteBuffer out_stream, ContentSearchByMetaData src) {
        int size = 0;
        if (out_stream != null) {//If out_stream is not null this marshall is actually trying to write data out
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            out_stream.put((byte)0x00);//Encapsulation identifier
            out_stream.put((byte)0x01);//Encapsulation identifier(cont.)
            out_stream.put((byte)0x00);//Currently unused encapsulation options
            out_stream.put((byte)0x00);//Currently unused encapsulation options(cont)
            while((offset & 0x03) != 0x00) {
                offset++;
                out_stream.put((byte)0x00);
            }
            CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);//Placeholder for the string length
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len     = (str_end_pos - str_len_pos) - 4;//Compute the string length
            out_stream.position(str_len_pos);//Reposition the pointer
            out_stream.putInt(str_len + 1);//Set the actual string length(+1 for NULL byte)
            out_stream.position(str_end_pos);//Move the pointer forward
            out_stream.put((byte)0x00);//NULL byte
            offset += (4 + str_len + 1);
            size = out_stream.position();
        } else {//If out_stream is null this marshall is trying to calculate the marshalled size
            size = (size + 3) & ~0x03;
            size += 4; //Allocate room for string size
            if(src.fromUserName == null) {
                size += 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                CoderResult r;
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if(!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while(r.isOverflow());

                size += (str_bytes + 1);//Encode # of bytes and a NULL byte
            }
            // Stands for the 4-byte header, as in marshall.
            size += 4; //Add room for remainder and align
        }

        return size;
    }
    
    /**
     * Key for hashing: fromUserName alone, big-endian, with no encapsulation header, so size mode
     * adds no trailing 4 bytes. Example: "jo" gives 00 00 00 03 'j' 'o' 00, with size 7 in both
     * modes.
     */
    public int marshall_key_hash(ByteBuffer out_stream, ContentSearchByMetaData src) {
        int size = 0;
        if (out_stream != null) {//If out_stream is not null this marshall is actually trying to write data out
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.BIG_ENDIAN);
            while((offset & 0x03) != 0x00) {
                offset++;
                out_stream.put((byte)0x00);
            }
            CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);//Placeholder for the string length
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len     = (str_end_pos - str_len_pos) - 4;//Compute the string length
            out_stream.position(str_len_pos);//Reposition the pointer
            out_stream.putInt(str_len + 1);//Set the actual string length(+1 for NULL byte)
            out_stream.position(str_end_pos);//Move the pointer forward
            out_stream.put((byte)0x00);//NULL byte
            offset += (4 + str_len + 1);
            size = out_stream.position();
        } else {//If out_stream is null this marshall is trying to calculate the marshalled size
            size = (size + 3) & ~0x03;
            size += 4; //Allocate room for string size
            if(src.fromUserName == null) {
                size += 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                CoderResult r;
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if(!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while(r.isOverflow());

                size += (str_bytes + 1);//Encode # of bytes and a NULL byte
            }
        }

        return size;
    }
    
    
    public boolean key_must_hash() {
        return true;
    }

    /**
     * Reads the layout marshall writes. Bit 0 of the second header byte picks the byte order, so
     * both endiannesses are accepted. Bounds are checked against data.remaining().
     */
    public int unmarshall(ContentSearchByMetaData instance, ByteBuffer data, int data_len) {
        int offset = 0;
        // header_byte and options are read only to step past the 4-byte header.
        byte header_byte = data.get();
        byte encoding = data.get();
        short options = data.getShort();
        if((encoding & 0x01) == 0x00) {//Encoding bit is clear so this is in Big Endian(Network order) format
            data.order(ByteOrder.BIG_ENDIAN);
        } else {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }
        // Only encodings 0x00 and 0x01 are decoded. For any other value, instance is left as it
        // was and 0x01 is still returned.
        if((encoding & 0xFE) == 0x00) {//These versions are both supported by this marshall
            // offset counts from the body start and is 0 here, so no bytes are skipped.
            while((offset & 0x03) != 0x00) {
                offset++;
                data.position(data.position() + 1);
            }
            // The length field includes the NUL. A field of 0 gives slen -1, which checkedLength
            // rejects with BufferUnderflowException; a field of 1 gives an empty string.
            int slen = data.getInt();
            slen--;//The null byte is automatically counted as part of the length. Subtract it off here
            // checkedLength throws before allocating when slen exceeds the remaining bytes, so a
            // corrupt length cannot force a huge array.
            byte[] sbytes = new byte[checkedLength(data, slen, 1)];
            data.get(sbytes, 0, slen);
            data.get();//The NULL byte is unused here
            try {
                // This String constructor replaces malformed UTF-8 rather than rejecting it.
                instance.fromUserName = new String(sbytes, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                instance.fromUserName = new String();
            }
            // Mirrors marshall: 4 + bytes + 1, then padded to 4 below.
            offset += (4 + slen + 1);
            while((offset & 0x03) != 0x00) {
                offset++;
                data.position(data.position() + 1);
            }
            offset += 4;
            int metadadata_name_len = data.getInt();
            // Each element needs at least its 4-byte length word, so a count c requires 4*c
            // remaining bytes. A larger count throws before the array is allocated.
            instance.metadaDataName = new String[checkedLength(data, metadadata_name_len, 4)];
            for(int pos_metadaDataName = 0; pos_metadaDataName < instance.metadaDataName.length; pos_metadaDataName++) {
                while((offset & 0x03) != 0x00) {
                    offset++;
                    data.position(data.position() + 1);
                }
                int slen_metadaDataName = data.getInt();
                slen_metadaDataName--;//The null byte is automatically counted as part of the length. Subtract it off here
                byte[] sbytes_metadaDataName = new byte[checkedLength(data, slen_metadaDataName, 1)];
                data.get(sbytes_metadaDataName, 0, slen_metadaDataName);
                data.get();//The NULL byte is unused here
                try {
                    instance.metadaDataName[pos_metadaDataName] = new String(sbytes_metadaDataName, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.metadaDataName[pos_metadaDataName] = new String();
                }
                offset += (4 + slen_metadaDataName + 1);
            }
            while((offset & 0x03) != 0x00) {
                offset++;
                data.position(data.position() + 1);
            }
            offset += 4;
            // The value count is read independently of the name count, so the two arrays can
            // differ in length.
            int metadadata_value_len = data.getInt();
            instance.metadaDataValue = new String[checkedLength(data, metadadata_value_len, 4)];
            for(int pos_metadaDataValue = 0; pos_metadaDataValue < instance.metadaDataValue.length; pos_metadaDataValue++) {
                while((offset & 0x03) != 0x00) {
                    offset++;
                    data.position(data.position() + 1);
                }
                int slen_metadaDataValue = data.getInt();
                slen_metadaDataValue--;//The null byte is automatically counted as part of the length. Subtract it off here
                byte[] sbytes_metadaDataValue = new byte[checkedLength(data, slen_metadaDataValue, 1)];
                data.get(sbytes_metadaDataValue, 0, slen_metadaDataValue);
                data.get();//The NULL byte is unused here
                try {
                    instance.metadaDataValue[pos_metadaDataValue] = new String(sbytes_metadaDataValue, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.metadaDataValue[pos_metadaDataValue] = new String();
                }
                offset += (4 + slen_metadaDataValue + 1);
            }
        }

        return 0x01;  // Data is valid (non-zero)
    }

    /**
     * Reads only fromUserName from the marshall_key layout and leaves the other fields of instance
     * unchanged. Same encoding rules as unmarshall.
     */
    public int unmarshall_key(ContentSearchByMetaData instance, ByteBuffer data, int data_len) {
        int offset = 0;
        byte header_byte = data.get();
        byte encoding = data.get();
        short options = data.getShort();
        if((encoding & 0x01) == 0x00) {//Encoding bit is clear so this is in Big Endian(Network order) format
            data.order(ByteOrder.BIG_ENDIAN);
        } else {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }
        if((encoding & 0xFE) == 0x00) {//These versions are both supported by this marshall
            while((offset & 0x03) != 0x00) {
                offset++;
                data.position(data.position() + 1);
            }
            int slen = data.getInt();
            slen--;//The null byte is automatically counted as part of the length. Subtract it off here
            byte[] sbytes = new byte[checkedLength(data, slen, 1)];
            data.get(sbytes, 0, slen);
            data.get();//The NULL byte is unused here
            try {
                instance.fromUserName = new String(sbytes, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                instance.fromUserName = new String();
            }
            offset += (4 + slen + 1);
        }

        return 0x01;  // Data is valid (non-zero)
    }
    
    /**
     * Reads the marshall_key_hash layout: always big-endian, with no header. Unlike the other
     * unmarshall methods, it returns 0.
     */
    public int unmarshall_key_hash(ContentSearchByMetaData instance, ByteBuffer data, int data_len) {

        int offset = 0;
        data.order(ByteOrder.BIG_ENDIAN);
        while((offset & 0x03) != 0x00) {
            offset++;
            data.position(data.position() + 1);
        }
        int slen = data.getInt();
        slen--;//The null byte is automatically counted as part of the length. Subtract it off here
        byte[] sbytes = new byte[checkedLength(data, slen, 1)];
        data.get(sbytes, 0, slen);
        data.get();//The NULL byte is unused here
        try {
            instance.fromUserName = new String(sbytes, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            instance.fromUserName = new String();
        }
        offset += (4 + slen + 1);
        return 0;
    }
    
    /**
     * With a null buffer only the length is returned, so a buffer can be sized first. Otherwise
     * the fixed bytes are appended at the buffer's current position.
     */
    public int gen_typecode(ByteBuffer buffer) {
        byte[] tc_data = new byte[]
        { (byte)0xa , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xb6 , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0x18 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0x43 , (byte)0x6f , (byte)0x6e , (byte)0x74 , 
          (byte)0x65 , (byte)0x6e , (byte)0x74 , (byte)0x53 , (byte)0x65 , (byte)0x61 , (byte)0x72 , (byte)0x63 , 
          (byte)0x68 , (byte)0x42 , (byte)0x79 , (byte)0x4d , (byte)0x65 , (byte)0x74 , (byte)0x61 , (byte)0x44 , 
          (byte)0x61 , (byte)0x74 , (byte)0x61 , (byte)0x0 , (byte)0x3 , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0x26 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xd , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0x66 , (byte)0x72 , (byte)0x6f , (byte)0x6d , (byte)0x55 , (byte)0x73 , (byte)0x65 , (byte)0x72 , 
          (byte)0x4e , (byte)0x61 , (byte)0x6d , (byte)0x65 , (byte)0x0 , (byte)0x0 , (byte)0xff , (byte)0xff , 
          (byte)0x1 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xd , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0x6 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xff , (byte)0xff , (byte)0xff , (byte)0xff , 
          (byte)0x32 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xf , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0x6d , (byte)0x65 , (byte)0x74 , (byte)0x61 , (byte)0x64 , (byte)0x61 , (byte)0x44 , (byte)0x61 , 
          (byte)0x74 , (byte)0x61 , (byte)0x4e , (byte)0x61 , (byte)0x6d , (byte)0x65 , (byte)0x0 , (byte)0x0 , 
          (byte)0xff , (byte)0xff , (byte)0x0 , (byte)0x0 , (byte)0xe , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0x12 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xff , (byte)0xff , (byte)0xff , (byte)0xff , 
          (byte)0xd , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0x6 , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0xff , (byte)0xff , (byte)0xff , (byte)0xff , (byte)0x36 , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0x10 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0x6d , (byte)0x65 , (byte)0x74 , (byte)0x61 , 
          (byte)0x64 , (byte)0x61 , (byte)0x44 , (byte)0x61 , (byte)0x74 , (byte)0x61 , (byte)0x56 , (byte)0x61 , 
          (byte)0x6c , (byte)0x75 , (byte)0x65 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xff , (byte)0xff , 
          (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xe , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0x12 , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0xff , (byte)0xff , (byte)0xff , (byte)0xff , 
          (byte)0xd , (byte)0x0 , (byte)0x0 , (byte)0x0 , (byte)0x6 , (byte)0x0 , (byte)0x0 , (byte)0x0 , 
          (byte)0xff , (byte)0xff , (byte)0xff , (byte)0xff };//End tc_data

        if (buffer != null) {//Only attempt to put if we're not generating a size
            buffer.put(tc_data, 0, tc_data.length);
        }

        return tc_data.length;
    }
    
    public int get_typecode_enc() {
        return 0x01;
    }

    public int get_encoding() {
        return 0x00;
    }
    
    public int get_decoding() {
        return 0x00;
    }

    public boolean has_key() {
        return true;
    }

    public ContentSearchByMetaData alloc() {
        return new ContentSearchByMetaData();
    }

    public void clear(ContentSearchByMetaData instance) {
        instance.clear();
    }

    public void destroy(ContentSearchByMetaData instance) {
        //Nothing to do
    }

    public void copy(ContentSearchByMetaData instance, ContentSearchByMetaData src) {
        instance.copy(src);
    }


    /**
     * Always false: no field is offered by name for this type.
     */
    public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
        return false;
    }

    /**
     * Validates a decoded count before allocation: len must be non-negative and len *
     * minElementSize must fit in the remaining bytes. The product is taken as a long so that, for
     * example, 0x40000000 * 4 cannot wrap to 0 and pass.
     */
    private static int checkedLength(ByteBuffer data, int len, int minElementSize) {
        if (len < 0 || (long) len * minElementSize > data.remaining()) {
            throw new BufferUnderflowException();
        }
        return len;
    }

    /*===========================================================================
          Data Members(Private)
      ===========================================================================*/
    private long cTypeSupport = 0;
}
