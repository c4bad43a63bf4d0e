/*
 * Serializes UserInviteFriend samples to and from byte buffers, registers the type with a CoreDX
 * domain participant, and builds the typed reader and writer for it. marshall, marshall_key and
 * marshall_key_hash each work in two modes. With a buffer they write bytes and return the final
 * position; with a null buffer they only count the bytes that layout needs, so both branches must
 * be kept in step. The full layout is a 4-byte header followed by userName, a counted array of
 * invitedFriends strings and a one-byte secure flag; the key layouts carry userName alone. The
 * unmarshall methods read those layouts back, checking each length against the bytes left before
 * allocating.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public final class UserInviteFriendTypeSupport implements com.toc.coredx.DDS.TypeSupport {

    @Override
    public com.toc.coredx.DDS.ReturnCode_t register_type(com.toc.coredx.DDS.DomainParticipant dp, String type_name)
    {
        // A nonzero result from check_version only prints a warning to standard output;
        // registration still goes ahead either way.
        if(dp.check_version("3","5","7")!= 0)
        {
            System.out.println("WARNING: UserInviteFriend TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        return (dp.register_type(this, type_name));
    }

    @Override
    public String get_type_name()
    {
        return "UserInviteFriend";
    }

    /**
     * Returns the value createTypeSupport gave the constructor.
     */
    public long getCTypeSupport()
    {
        return(cTypeSupport);
    }

    public UserInviteFriendTypeSupport() {
        // The temporary instance exists only to supply its class name to createTypeSupport.
        UserInviteFriend tmp = new UserInviteFriend();
        cTypeSupport = com.toc.coredx.DDS.DomainParticipant.createTypeSupport(this, this.getClass().getName(),
                tmp.getClass().getName());
    }

    /**
     * Wraps the given reader handle in a UserInviteFriendDataReader bound to sub and td.
     */
    public com.toc.coredx.DDS.DataReader create_datareader(com.toc.coredx.DDS.Subscriber sub, com.toc.coredx.DDS.TopicDescription td,
                                                           com.toc.coredx.DDS.SWIGTYPE_p__DataReader jni_dr)
    {
        return new UserInviteFriendDataReader(sub, td, jni_dr);
    }

    /**
     * UserInviteFriendDataWriter has a package-private constructor, so writers are built here from
     * the publisher, topic and handle passed in.
     */
    public com.toc.coredx.DDS.DataWriter create_datawriter(com.toc.coredx.DDS.Publisher pub, com.toc.coredx.DDS.Topic topic,
                                                           com.toc.coredx.DDS.SWIGTYPE_p__DataWriter jni_dw) {
        return new UserInviteFriendDataWriter(pub, topic, jni_dw);
    }


    /**
     * In writing mode the buffer is cleared first, so output always starts at position 0, and the
     * end position is returned. Worked example: userName "bob", invitedFriends {"al"}, secure true
     * gives header 4, userName 4+3+1=8, count 4, "al" 4+2+1=7 and flag 1, for 24 bytes. The
     * null-buffer branch steps 4, 8, 12, 16, 19, 20 and then adds 4 for the header, reaching the
     * same 24.
     */
    public int marshall(java.nio.ByteBuffer out_stream, UserInviteFriend src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // Header: a zero byte, then the encoding byte 0x01, whose low bit tells unmarshall to
            // read little-endian, then two zero option bytes; the byte order set just above must
            // precede every putInt.
            out_stream.put((byte)0x00);
            out_stream.put((byte)0x01);
            out_stream.put((byte)0x00);
            out_stream.put((byte)0x00);
            // offset counts only payload bytes after the header, so alignment is relative to the
            // payload; at offset 0 this loop writes nothing.
            while ((offset & 3) != 0)
            {
                offset++;
                out_stream.put((byte)0x00);
            }
            // A null userName is written exactly like an empty one, so it reads back as "" rather
            // than null.
            java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName == null ? "" : src.userName);
            java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            // The byte length is unknown until encoding ends. A 0 placeholder is written, the text
            // is encoded after it, and the slot is then rewritten with the UTF-8 byte count plus
            // one for the terminating zero. Finally the position moves back to the end; for "bob"
            // the slot holds 4.
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0x00);
            // offset advances by the length prefix, the text and the terminator, keeping it equal
            // to the payload bytes written so far.
            offset += 4 + str_len + 1;
            while ((offset & 3) != 0)
            {
                offset++;
                out_stream.put((byte)0x00);
            }
            offset += 4;
            // A null array is sent as 0 elements, so it reads back as an empty array rather than
            // null.
            out_stream.putInt(src.invitedFriends == null ? 0 : src.invitedFriends.length);
            for (int i = 0; src.invitedFriends != null && i < src.invitedFriends.length; i++)
            {
                // Each element's length prefix is padded to a 4-byte boundary; after "al" ends at
                // offset 19, a next element would first get one zero byte to reach 20.
                while ((offset & 3) != 0)
                {
                    offset++;
                    out_stream.put((byte)0x00);
                }
                // Null elements are encoded as empty strings, exactly as userName is.
                java.nio.CharBuffer str_cb2 = java.nio.CharBuffer.wrap(src.invitedFriends[i] == null ? "" : src.invitedFriends[i]);
                java.nio.charset.CharsetEncoder encoder2 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                int str_len_pos2 = out_stream.position();
                out_stream.putInt(0);
                encoder2.encode(str_cb2, out_stream, true);
                encoder2.flush(out_stream);
                int str_end_pos2 = out_stream.position();
                int str_len2 = str_end_pos2 - str_len_pos2 - 4;
                out_stream.position(str_len_pos2);
                out_stream.putInt(str_len2 + 1);
                out_stream.position(str_end_pos2);
                out_stream.put((byte)0x00);
                offset += 4 + str_len2 + 1;
            }
            offset++;
            // secure takes one byte, 1 or 0, with no alignment; the returned size is the absolute
            // position, header included.
            out_stream.put((byte)(src.secure ? 1 : 0));
            size = out_stream.position();
        }
        else // Set size of current field
        {
            // Alignment before userName
            size = (size + 3) & ~3;
            // Counting starts from 0 without the header; its 4 bytes are added at the very end so
            // the total matches the writing branch.
            size += 4;
            // A null name counts as an empty string: the 4-byte prefix plus a lone terminator.
            if (src.userName == null)
                size++; // For length of 0
            else {
                java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName);
                java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                // UTF-8 bytes are counted by encoding through a 64-byte scratch buffer, repeating
                // while the encoder reports overflow and flushing only on the last pass. A
                // 100-character ASCII name takes two passes of 64 and 36 bytes, then gets 1 more
                // for the terminator.
                java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
                int str_bytes = 0;
                java.nio.charset.CoderResult r;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow())
                        encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                // Add terminator
                str_bytes++;
                size += str_bytes;
            }
            // Alignment between userName and invitedFriends
            size = (size + 3) & ~3;
            size += 4; // extra space for array size
            if (src.invitedFriends != null)
                for (int i = 0; i < src.invitedFriends.length; i++) {
                    // Same per-element alignment and length prefix as the writing loop, so the two
                    // totals agree element by element.
                    size = (size + 3) & ~3;
                    size += 4;
                    if (src.invitedFriends[i] == null)
                        size++; // For length of 0
                    else {
                        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.invitedFriends[i]);
                        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
                        int str_bytes = 0;
                        java.nio.charset.CoderResult r;
                        do {
                            r = encoder.encode(str_cb, tmp_out, true);
                            if (!r.isOverflow())
                                encoder.flush(tmp_out);
                            str_bytes += tmp_out.position();
                            tmp_out.clear();
                        } while (r.isOverflow());
                        // Add terminator
                        str_bytes++;
                        size += str_bytes;
                    }
                }
            // Last field
            size++;
            // These 4 bytes stand for the header, which the writing branch emits before offset
            // starts counting.
            size += 4;
        }
        return size;
    }

    public int marshall_fixed_size()
    {
        int retval = 0;
        return (retval);
    }

    /**
     * Uses the same header and userName encoding as marshall but stops after userName, so the key
     * bytes equal the start of a full sample. The counting branch again adds 4 at the end for the
     * header. For userName "bob" both modes give 12.
     */
    public int marshall_key(java.nio.ByteBuffer out_stream, UserInviteFriend src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            out_stream.put((byte)0x00);
            out_stream.put((byte)0x01);
            out_stream.put((byte)0x00);
            out_stream.put((byte)0x00);
            while ((offset & 3) != 0)
            {
                offset++;
                out_stream.put((byte)0x00);
            }
            java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName == null ? "" : src.userName);
            java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0x00);
            offset += 4 + str_len + 1;
            size = out_stream.position();
        }
        else // Set size of current field
        {
            // Alignment before userName
            size = (size + 3) & ~3;
            size += 4;
            if (src.userName == null)
                size++; // For length of 0
            else {
                java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName);
                java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
                int str_bytes = 0;
                java.nio.charset.CoderResult r;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow())
                        encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                // Add terminator
                str_bytes++;
                size += str_bytes;
            }
            size += 4;
        }
        return size;
    }

    /**
     * Writes userName big-endian with no header, unlike the other two marshalling forms. Because
     * nothing precedes the string, the counting branch adds no trailing 4; for "bob" both modes
     * give 8.
     */
    public int marshall_key_hash(java.nio.ByteBuffer out_stream, UserInviteFriend src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(java.nio.ByteOrder.BIG_ENDIAN);
            while ((offset & 3) != 0)
            {
                offset++;
                out_stream.put((byte)0x00);
            }
            java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName == null ? "" : src.userName);
            java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0x00);
            offset += 4 + str_len + 1;
            size = out_stream.position();
        }
        else // Set size of current field
        {
            // Alignment before userName
            size = (size + 3) & ~3;
            size += 4;
            if (src.userName == null)
                size++; // For length of 0
            else {
                java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName);
                java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
                int str_bytes = 0;
                java.nio.charset.CoderResult r;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow())
                        encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                // Add terminator
                str_bytes++;
                size += str_bytes;
            }
        }
        return size;
    }

    public boolean key_must_hash()
    {
        return true;
    }

    public int unmarshall(UserInviteFriend t, java.nio.ByteBuffer data, int s) {
        int offset = 0;
        data.get(); // byte zero
        byte encoding = data.get();
        data.getShort(); // Options short
        // Bit 0 of the encoding byte selects little-endian when set and big-endian when clear, so
        // the reader follows whatever order the header declares.
        if ((encoding & 0x01) == 0)
            data.order(java.nio.ByteOrder.BIG_ENDIAN);
        else
            data.order(java.nio.ByteOrder.LITTLE_ENDIAN);

        // If any other encoding bit is set, no field is read and t keeps its earlier values,
        // though 1 is still returned.
        if ((encoding & 0xFE) == 0) {
            while ((offset & 3) != 0)
            {
                offset++;
                data.position(data.position()+1);
            }
            // A string length counts its terminator, so checkLength requires at least 1 and no
            // more than the bytes left; the array is allocated only after that check, and the
            // terminator is skipped rather than decoded.
            int slen = checkLength(data, data.getInt(), 1, 1);
            byte[] sbytes = new byte[slen - 1];
            data.get(sbytes, 0, slen-1);
            data.get(); // Skip the null
            String tmpstr = null;
            try
            {
                tmpstr = new String(sbytes, "UTF-8");
            }
            catch (java.io.UnsupportedEncodingException uee)
            {
                tmpstr = new String();
            }
            t.userName = tmpstr;
            // offset mirrors the writer's payload count, so each padding loop skips exactly the
            // zero bytes marshall inserted.
            offset += 4 + slen;
            while ((offset & 3) != 0)
            {
                offset++;
                data.position(data.position()+1);
            }
            offset += 4;
            // A count of 0 is allowed. With unit 4 the count may not exceed the remaining bytes
            // divided by 4, because each element needs at least its 4-byte length prefix; 10
            // remaining bytes permit at most 2 elements.
            int n = checkLength(data, data.getInt(), 0, 4);
            t.invitedFriends = new String[n];
            for (int i = 0; i < t.invitedFriends.length; i++)
            {
                while ((offset & 3) != 0)
                {
                    offset++;
                    data.position(data.position()+1);
                }
                slen = checkLength(data, data.getInt(), 1, 1);
                sbytes = new byte[slen - 1];
                data.get(sbytes, 0, slen-1);
                data.get(); // Skip the null
                tmpstr = null;
                try
                {
                    tmpstr = new String(sbytes, "UTF-8");
                }
                catch (java.io.UnsupportedEncodingException uee)
                {
                    tmpstr = new String();
                }
                t.invitedFriends[i] = tmpstr;
                offset += 4 + slen;
            }
            offset++;
            // Any nonzero byte reads as true.
            t.secure = data.get() != 0;
            return 1;
        }
        return (1);
    }

    /**
     * Reads the marshall_key layout: the header and userName only, with the same encoding-byte
     * rules as unmarshall.
     */
    public int unmarshall_key(UserInviteFriend t, java.nio.ByteBuffer data, int s) {
        int offset = 0;
        data.get(); // byte zero
        byte encoding = data.get();
        data.getShort(); // Options short
        if ((encoding & 0x01) == 0)
            data.order(java.nio.ByteOrder.BIG_ENDIAN);
        else
            data.order(java.nio.ByteOrder.LITTLE_ENDIAN);

        if ((encoding & 0xFE) == 0) {
            while ((offset & 3) != 0)
            {
                offset++;
                data.position(data.position()+1);
            }
            int slen = checkLength(data, data.getInt(), 1, 1);
            byte[] sbytes = new byte[slen - 1];
            data.get(sbytes, 0, slen-1);
            data.get(); // Skip the null
            String tmpstr = null;
            try
            {
                tmpstr = new String(sbytes, "UTF-8");
            }
            catch (java.io.UnsupportedEncodingException uee)
            {
                tmpstr = new String();
            }
            t.userName = tmpstr;
            offset += 4 + slen;
            return 1;
        }
        return (1);
    }

    /**
     * Expects the marshall_key_hash layout: big-endian with no header, so the first four bytes are
     * already the userName length. It returns 0 where the other readers return 1.
     */
    public int unmarshall_key_hash(UserInviteFriend t, java.nio.ByteBuffer data, int s) {
        int offset = 0;
        data.order(java.nio.ByteOrder.BIG_ENDIAN);
        while ((offset & 3) != 0)
        {
            offset++;
            data.position(data.position()+1);
        }
        int slen = checkLength(data, data.getInt(), 1, 1);
        byte[] sbytes = new byte[slen - 1];
        data.get(sbytes, 0, slen-1);
        data.get(); // Skip the null
        String tmpstr = null;
        try
        {
            tmpstr = new String(sbytes, "UTF-8");
        }
        catch (java.io.UnsupportedEncodingException uee)
        {
            tmpstr = new String();
        }
        t.userName = tmpstr;
        offset += 4 + slen;
        return 0;
    }

    /**
     * Copies the fixed 150-byte description into b when b is non-null and returns 150 either way,
     * so a call with null yields the size needed.
     */
    public int gen_typecode(java.nio.ByteBuffer b) {
        // Serialized type description; unset bytes stay zero
        byte[] bs = new byte[150];
        bs[0] = (byte)0x0a;
        bs[1] = (byte)0x00;
        bs[2] = (byte)0x00;
        bs[3] = (byte)0x00;
        bs[4] = (byte)0x90;
        bs[5] = (byte)0x00;
        bs[6] = (byte)0x00;
        bs[7] = (byte)0x00;
        bs[8] = (byte)0x11; // Length of type name: 16+1
        bs[9] = (byte)0x00;
        bs[10] = (byte)0x00;
        bs[11] = (byte)0x00;
        bs[12] = (byte)0x55; // string: UserInviteFriend'\0'
        bs[13] = (byte)0x73;
        bs[14] = (byte)0x65;
        bs[15] = (byte)0x72;
        bs[16] = (byte)0x49;
        bs[17] = (byte)0x6e;
        bs[18] = (byte)0x76;
        bs[19] = (byte)0x69;
        bs[20] = (byte)0x74;
        bs[21] = (byte)0x65;
        bs[22] = (byte)0x46;
        bs[23] = (byte)0x72;
        bs[24] = (byte)0x69;
        bs[25] = (byte)0x65;
        bs[26] = (byte)0x6e;
        bs[27] = (byte)0x64;
        bs[28] = (byte)0x00;
        bs[29] = (byte)0x00;
        bs[30] = (byte)0x00;
        bs[31] = (byte) 0x00;
        bs[32] = (byte)0x03;
        bs[33] = (byte)0x00;
        bs[34] = (byte)0x00;
        bs[35] = (byte)0x00;
        bs[36] = (byte)0x22;
        bs[37] = (byte)0x00;
        bs[38] = (byte)0x00;
        bs[39] = (byte)0x00;
        bs[40] = (byte)0x09; // length of member name: 8+1
        bs[41] = (byte)0x00;
        bs[42] = (byte)0x00;
        bs[43] = (byte)0x00;
        bs[44] = (byte)0x75; // string: userName'\0'
        bs[45] = (byte)0x73;
        bs[46] = (byte)0x65;
        bs[47] = (byte)0x72;
        bs[48] = (byte)0x4e;
        bs[49] = (byte)0x61;
        bs[50] = (byte)0x6d;
        bs[51] = (byte)0x65;
        bs[52] = (byte)0x00;
        bs[53] = (byte)0x00;
        bs[54] = (byte)0xFF;
        bs[55] = (byte)0xFF;
        bs[56] = (byte)0x01;
        bs[57] = (byte)0x00;
        bs[58] = (byte)0x00;
        bs[59] = (byte)0x00;
        bs[60] = (byte)0x0D;
        bs[61] = (byte)0x00;
        bs[62] = (byte)0x00;
        bs[63] = (byte)0x00;
        bs[64] = (byte)0x06;
        bs[65] = (byte)0x00;
        bs[66] = (byte)0x00;
        bs[67] = (byte)0x00;
        bs[68] = (byte)0xFF;
        bs[69] = (byte)0xFF;
        bs[70] = (byte)0xFF;
        bs[71] = (byte) 0xFF;
        bs[72] = (byte)0x32;
        bs[73] = (byte)0x00;
        bs[74] = (byte)0x00;
        bs[75] = (byte)0x00;
        bs[76] = (byte)0x0F; // length of member name: 14+1
        bs[77] = (byte)0x00;
        bs[78] = (byte)0x00;
        bs[79] = (byte)0x00;
        bs[80] = (byte)0x69; // string: invitedFriends'\0'
        bs[81] = (byte)0x6e;
        bs[82] = (byte)0x76;
        bs[83] = (byte)0x69;
        bs[84] = (byte)0x74;
        bs[85] = (byte)0x65;
        bs[86] = (byte)0x64;
        bs[87] = (byte)0x46;
        bs[88] = (byte)0x72;
        bs[89] = (byte)0x69;
        bs[90] = (byte)0x65;
        bs[91] = (byte)0x6e;
        bs[92] = (byte)0x64;
        bs[93] = (byte)0x73;
        bs[94] = (byte)0x00;
        bs[95] = (byte)0x00;
        bs[96] = (byte)0xFF;
        bs[97] = (byte)0xFF;
        bs[98] = (byte)0x00;
        bs[99] = (byte)0x00;
        bs[100] = (byte)0x0E;
        bs[101] = (byte)0x00;
        bs[102] = (byte)0x00;
        bs[103] = (byte)0x00;
        bs[104] = (byte)0x12;
        bs[105] = (byte)0x00;
        bs[106] = (byte)0x00;
        bs[107] = (byte)0x00;
        bs[108] = (byte)0xFF;
        bs[109] = (byte)0xFF;
        bs[110] = (byte)0xFF;
        bs[111] = (byte) 0xFF;
        bs[112] = (byte)0x0D;
        bs[113] = (byte)0x00;
        bs[114] = (byte)0x00;
        bs[115] = (byte)0x00;
        bs[116] = (byte)0x06;
        bs[117] = (byte)0x00;
        bs[118] = (byte)0x00;
        bs[119] = (byte)0x00;
        bs[120] = (byte)0xFF;
        bs[121] = (byte)0xFF;
        bs[122] = (byte)0xFF;
        bs[123] = (byte) 0xFF;
        bs[124] = (byte)0x18;
        bs[125] = (byte)0x00;
        bs[126] = (byte)0x00;
        bs[127] = (byte)0x00;
        bs[128] = (byte)0x07; // length of member name: 6+1
        bs[129] = (byte)0x00;
        bs[130] = (byte)0x00;
        bs[131] = (byte)0x00;
        bs[132] = (byte)0x73; // string: secure'\0'
        bs[133] = (byte)0x65;
        bs[134] = (byte)0x63;
        bs[135] = (byte)0x75;
        bs[136] = (byte)0x72;
        bs[137] = (byte)0x65;
        bs[138] = (byte)0x00;
        bs[139] = (byte)0x00;
        bs[140] = (byte)0xFF;
        bs[141] = (byte)0xFF;
        bs[142] = (byte)0x00;
        bs[143] = (byte)0x00;
        bs[144] = (byte)0x07;
        bs[145] = (byte)0x00;
        byte[] tc_data = (bs);
        if (b != null)
            b.put(tc_data, 0, tc_data.length);
        return(tc_data.length);
    }

    public int get_typecode_enc()
    {
        return (1);
    }

    public int get_encoding()
    {
        return(0);
    }

    public int get_decoding()
    {
        return(0);
    }

    public boolean has_key()
    {
        return(true);
    }

    public UserInviteFriend alloc()
    {
        return(new UserInviteFriend());
    }

    public void clear(UserInviteFriend instance)
    {
        instance.clear();
    }

    /**
     * Nothing is released here; the instance is simply left to the garbage collector.
     */
    public void destroy(UserInviteFriend instance)
    {
    }

    public void copy(UserInviteFriend to, UserInviteFriend from)
    {
        // Delegates to UserInviteFriend.copy, so this method copies exactly what that method
        // copies.
        to.copy(from);
    }

    /**
     * Reports false for every field name and leaves fdef untouched.
     */
    public boolean get_field(String fieldname, com.toc.coredx.DDS.CoreDX_FieldDef fdef) { return false; }

    /**
     * Throws BufferUnderflowException when len is below min, or when len units of the given size
     * would exceed data.remaining(). Dividing remaining by unit, instead of multiplying len, keeps
     * a huge len from overflowing int. With 9 bytes left and unit 1, a length of 10 is rejected.
     */
    private static int checkLength(java.nio.ByteBuffer data, int len, int min, int unit) {
        if (len < min || len > data.remaining() / unit)
            throw new java.nio.BufferUnderflowException();
        return len;
    }

    /**
     * Set once, by the constructor, from createTypeSupport.
     */
    private long cTypeSupport = 0;

}
