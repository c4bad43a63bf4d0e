/*
 * Converts ContentRenameDirectory samples to and from a byte layout for the DDS library, and
 * supplies the type's registration, its reader and writer factories and its descriptive metadata.
 * The layout starts with a 4-byte header. Each string is written as a 4-byte length that counts a
 * trailing zero byte, then the UTF-8 bytes, then that zero. Every length field sits on a 4-byte
 * boundary, counted from the first byte after any header. The two string arrays are written as a
 * 4-byte count followed by their string records. Each marshall method returns the byte count it
 * would write when given a null buffer, so a caller can size the buffer first, and each unmarshall
 * method reads fields in exactly the order its matching marshall method writes them.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

/**
 * Implements the library's TypeSupport contract for ContentRenameDirectory. Besides the handle
 * obtained in the constructor it holds no state, and the marshall and unmarshall methods work only
 * on their arguments and locals.
 */
public final class ContentRenameDirectoryTypeSupport implements com.toc.coredx.DDS.TypeSupport {
    
    
    /**
     * Registers this type support with the participant under type_name and returns the
     * participant's return code unchanged. The version check before it only prints warnings and
     * never stops the registration.
     */
    public com.toc.coredx.DDS.ReturnCode_t  register_type(com.toc.coredx.DDS.DomainParticipant dp, String type_name) {
	// check_version returns non-zero when the running library's version differs from the one
	// checked here. The outcome is reported only on standard output.
	if(dp.check_version("3","5","7") != 0) {
	    System.out.println("WARNING: ContentRenameDirectory TypeSupport version does not match CoreDX Library version.");
	    System.out.println("This may cause software instability or crashes.");
	}
	
	return dp.register_type(this, type_name);
    }
    
    /**
     * Returns a fixed name that does not depend on the type_name passed to register_type.
     */
    public String  get_type_name() {
	return "ContentRenameDirectory";
    }
    
    /**
     * Returns the handle stored by the constructor; nothing else assigns the field after
     * construction.
     */
    public long getCTypeSupport() {
	return this.cTypeSupport;
    }
    
    /**
     * Creates the library-side type support by passing this object and the runtime class names of
     * this class and of ContentRenameDirectory to createTypeSupport, and keeps the returned
     * handle.
     */
    public ContentRenameDirectoryTypeSupport() {
	cTypeSupport = 0;
	
	// A throwaway sample is built only so that its runtime class name can be passed along; it is
	// not stored.
	ContentRenameDirectory tmp = new ContentRenameDirectory();
	cTypeSupport = com.toc.coredx.DDS.DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
	
    }
    
    /**
     * Handle from createTypeSupport, written only in the constructor and read only by
     * getCTypeSupport.
     */
    private long cTypeSupport;
    
    /**
     * Wraps the native reader handle in a typed ContentRenameDirectoryDataReader, passing the
     * subscriber and topic description through unchanged.
     */
    public  com.toc.coredx.DDS.DataReader create_datareader(
							      com.toc.coredx.DDS.Subscriber sub,
							      com.toc.coredx.DDS.TopicDescription td, 
							      com.toc.coredx.DDS.SWIGTYPE_p__DataReader nativeReader)
    {
	return new ContentRenameDirectoryDataReader(sub, td, nativeReader);
    }
    
    /**
     * Wraps the native writer handle in a typed ContentRenameDirectoryDataWriter, passing the
     * publisher and topic through unchanged.
     */
    public  com.toc.coredx.DDS.DataWriter create_datawriter(
							      com.toc.coredx.DDS.Publisher pub, 
							      com.toc.coredx.DDS.Topic topic, 
							      com.toc.coredx.DDS.SWIGTYPE_p__DataWriter nativeWriter)
    {
	return new ContentRenameDirectoryDataWriter(pub, topic, nativeWriter);
    }
    
    /**
     * Writes src into out_stream in the full-sample layout and returns the number of bytes
     * written. When out_stream is null it writes nothing and returns the number of bytes that
     * layout needs. The two branches must agree byte for byte: the buffer branch counts padding
     * with offset and reads the final position, while the null branch adds the same padding,
     * length fields and terminators arithmetically and then adds the 4-byte header at the end.
     */
    public  int marshall( java.nio.ByteBuffer out_stream, ContentRenameDirectory src) {
	int size = 0;
	// A non-null buffer must have room for the whole encoding, as reported by a prior null-buffer
	// call, because every string is encoded directly into it.
	if (out_stream != null) {
	    // offset counts bytes after the 4-byte header. Because the header is 4 bytes long, offset
	    // and the buffer position have the same remainder modulo 4, so padding that aligns offset
	    // also aligns the position.
	    int offset = 0;
	    
	    // ***
	    // *** Start Marshall
	    // ***
	    out_stream.clear();
	    // The clear() just above moves the position to 0, so the sample starts at the buffer's
	    // first byte whatever the buffer held before. Little-endian order here must match the flag
	    // written in the second header byte.
	    out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
	    
	    // Encapsulation Header
	    out_stream.put((byte) 0x00);
	    // Bit 0 of this byte is 1. unmarshall tests that bit to choose little-endian order and
	    // rejects the sample if any other bit of this byte is set.
	    out_stream.put((byte) 0x01);
	    // The last two header bytes are written as zeros.
	    byte b0 = 0;
	    byte b1 = 0;
	    out_stream.put(b0);
	    out_stream.put(b1);
	    
	    // ***
	    // *** Add padding then Marshall field "fromUserName"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		// For the first field offset is still 0, so no padding byte is written. Later fields use
		// this same loop to pad up to the next multiple of 4.
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // Strings are encoded as UTF-8, so the byte count can exceed the character count. For that
	    // reason the length prefix is measured after encoding rather than taken from the string.
	    java.nio.CharBuffer cb_fromUserName = java.nio.CharBuffer.wrap(src.fromUserName);
	    // Each field gets its own encoder, because an encoder that has finished with endOfInput
	    // true and been flushed cannot encode again until it is reset.
	    java.nio.charset.CharsetEncoder encoder_fromUserName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_fromUserName = 0;
	    
	    // The length is not known until the bytes are encoded, so its 4-byte slot is remembered,
	    // filled with a placeholder and patched once encoding ends.
	    int lenpos_fromUserName = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    // Encodes the whole string in one call with endOfInput true and then flushes any bytes the
	    // encoder still holds. The bytes land right after the length slot.
	    encoder_fromUserName.encode(cb_fromUserName, out_stream, true);
	    encoder_fromUserName.flush(out_stream);
	    
	    int endpos_fromUserName = out_stream.position();
	    // Counts only the bytes written by the encoder, excluding the 4-byte slot. Example: for
	    // "héllo" the é takes two UTF-8 bytes, so slen is 6.
	    slen_fromUserName = endpos_fromUserName - lenpos_fromUserName - 4;
	    
	    out_stream.position(lenpos_fromUserName);
	    // The stored length counts the zero terminator written next, so "héllo" is stored as 7.
	    // unmarshall subtracts 1 to get back the 6 payload bytes.
	    out_stream.putInt(slen_fromUserName+1);  // set len to position after adding 0 below.
	    
	    // Returns to the end of the encoded text after patching the length; without this the
	    // terminator would overwrite the first text byte.
	    out_stream.position(endpos_fromUserName);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    // Worked example: "ab" advances offset by 4+2+1 = 7, so the next field first writes one
	    // padding byte to reach 8.
	    offset += (4 + slen_fromUserName + 1);
	    // ***
	    // *** Add padding then Marshall field "newName"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		// Pads after fromUserName. For an empty fromUserName offset is 4+0+1 = 5, so three zero
		// bytes bring it to 8.
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // newName is written second here but is not part of the key layouts written by
	    // marshall_key and marshall_key_hash.
	    java.nio.CharBuffer cb_newName = java.nio.CharBuffer.wrap(src.newName);
	    java.nio.charset.CharsetEncoder encoder_newName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_newName = 0;
	    
	    int lenpos_newName = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    // encode writes at out_stream's current position, which is right after the 4-byte
	    // placeholder.
	    encoder_newName.encode(cb_newName, out_stream, true);
	    encoder_newName.flush(out_stream);
	    
	    int endpos_newName = out_stream.position();
	    slen_newName = endpos_newName - lenpos_newName - 4;
	    
	    out_stream.position(lenpos_newName);
	    out_stream.putInt(slen_newName+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_newName);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    // offset must advance by exactly the bytes written for this field, terminator included;
	    // otherwise every later padding decision would disagree with the null-buffer count and
	    // with unmarshall.
	    offset += (4 + slen_newName + 1);
	    // ***
	    // *** Add padding then Marshall field "contentId"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // From here on, the strings come from the nested contentInfo and its contentMetaData. They
	    // are written inline, with no header, length or padding of their own for the nested
	    // objects.
	    java.nio.CharBuffer cb_contentId = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
	    java.nio.charset.CharsetEncoder encoder_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_contentId = 0;
	    
	    int lenpos_contentId = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_contentId.encode(cb_contentId, out_stream, true);
	    encoder_contentId.flush(out_stream);
	    
	    int endpos_contentId = out_stream.position();
	    slen_contentId = endpos_contentId - lenpos_contentId - 4;
	    
	    out_stream.position(lenpos_contentId);
	    out_stream.putInt(slen_contentId+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_contentId);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_contentId + 1);
	    // ***
	    // *** Add padding then Marshall field "contentMetaData"     
	
	    // ***
	    // *** Add padding then Marshall field "metaDataId"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // metaDataId is the first string taken from contentMetaData. The nested object adds no
	    // alignment beyond the 4-byte padding each string already gets.
	    java.nio.CharBuffer cb_metaDataId = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
	    java.nio.charset.CharsetEncoder encoder_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_metaDataId = 0;
	    
	    int lenpos_metaDataId = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_metaDataId.encode(cb_metaDataId, out_stream, true);
	    encoder_metaDataId.flush(out_stream);
	    
	    int endpos_metaDataId = out_stream.position();
	    // If the string is empty, endpos equals lenpos + 4 and slen is 0, so the stored length is
	    // 1 and only the terminator follows.
	    slen_metaDataId = endpos_metaDataId - lenpos_metaDataId - 4;
	    
	    out_stream.position(lenpos_metaDataId);
	    out_stream.putInt(slen_metaDataId+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_metaDataId);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_metaDataId + 1);
	    // ***
	    // *** Add padding then Marshall field "path"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // path and then contentName follow in declaration order. unmarshall, unmarshall_key and
	    // unmarshall_key_hash expect these two strings in this same order.
	    java.nio.CharBuffer cb_path = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
	    java.nio.charset.CharsetEncoder encoder_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_path = 0;
	    
	    int lenpos_path = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_path.encode(cb_path, out_stream, true);
	    encoder_path.flush(out_stream);
	    
	    int endpos_path = out_stream.position();
	    slen_path = endpos_path - lenpos_path - 4;
	    
	    out_stream.position(lenpos_path);
	    out_stream.putInt(slen_path+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_path);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_path + 1);
	    // ***
	    // *** Add padding then Marshall field "contentName"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // contentName is the last of the five strings shared with the key layouts; the strings
	    // after it appear only in the full sample.
	    java.nio.CharBuffer cb_contentName = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
	    java.nio.charset.CharsetEncoder encoder_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_contentName = 0;
	    
	    int lenpos_contentName = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_contentName.encode(cb_contentName, out_stream, true);
	    encoder_contentName.flush(out_stream);
	    
	    int endpos_contentName = out_stream.position();
	    slen_contentName = endpos_contentName - lenpos_contentName - 4;
	    
	    out_stream.position(lenpos_contentName);
	    out_stream.putInt(slen_contentName+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_contentName);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_contentName + 1);
	    // ***
	    // *** Add padding then Marshall field "mimeType"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // mimeType and every field after it are not read by unmarshall_key.
	    java.nio.CharBuffer cb_mimeType = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.mimeType);
	    java.nio.charset.CharsetEncoder encoder_mimeType = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_mimeType = 0;
	    
	    int lenpos_mimeType = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_mimeType.encode(cb_mimeType, out_stream, true);
	    encoder_mimeType.flush(out_stream);
	    
	    int endpos_mimeType = out_stream.position();
	    slen_mimeType = endpos_mimeType - lenpos_mimeType - 4;
	    
	    out_stream.position(lenpos_mimeType);
	    out_stream.putInt(slen_mimeType+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_mimeType);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_mimeType + 1);
	    // ***
	    // *** Add padding then Marshall field "owner"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // owner follows mimeType. Reordering these blocks would also require reordering the
	    // matching blocks in unmarshall and in the null-buffer branch.
	    java.nio.CharBuffer cb_owner = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.owner);
	    java.nio.charset.CharsetEncoder encoder_owner = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_owner = 0;
	    
	    int lenpos_owner = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_owner.encode(cb_owner, out_stream, true);
	    encoder_owner.flush(out_stream);
	    
	    int endpos_owner = out_stream.position();
	    slen_owner = endpos_owner - lenpos_owner - 4;
	    
	    out_stream.position(lenpos_owner);
	    out_stream.putInt(slen_owner+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_owner);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_owner + 1);
	    // ***
	    // *** Add padding then Marshall field "contentDescription"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // contentDescription is the last plain string before the two arrays.
	    java.nio.CharBuffer cb_contentDescription = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentDescription);
	    java.nio.charset.CharsetEncoder encoder_contentDescription = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_contentDescription = 0;
	    
	    int lenpos_contentDescription = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_contentDescription.encode(cb_contentDescription, out_stream, true);
	    encoder_contentDescription.flush(out_stream);
	    
	    int endpos_contentDescription = out_stream.position();
	    slen_contentDescription = endpos_contentDescription - lenpos_contentDescription - 4;
	    
	    out_stream.position(lenpos_contentDescription);
	    out_stream.putInt(slen_contentDescription+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_contentDescription);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_contentDescription + 1);
	    // ***
	    // *** Add padding then Marshall field "applicationMetadaDataName"
	    // ***
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		// Pads before the array's count field, which, like a string length, sits on a 4-byte
		// boundary.
		offset++;
		out_stream.put((byte)0x00);
	    }
	    
	    // offset is advanced for the count before the count is written. Only the total matters,
	    // since nothing in between reads offset.
	    offset += 4; // array len field.
	    
	    // The count is the number of strings, not bytes; each element carries its own byte length
	    // below.
	    int alen_applicationMetadaDataName = src.contentInfo.contentMetaData.applicationMetadaDataName.length;
	    out_stream.putInt(alen_applicationMetadaDataName);
	    // Each element is a full string record: padding, a 4-byte length including the terminator,
	    // the UTF-8 bytes and a zero byte. An empty array writes only the count.
	    for(int ndx = 0; ndx < src.contentInfo.contentMetaData.applicationMetadaDataName.length; ndx++) {
		// add padding
		while ( (offset&0x03) != 0) {
		    // Padding is repeated for each element, because an element whose record has an odd
		    // length leaves offset misaligned for the next element's length field.
		    offset++;
		    out_stream.put((byte)0x00);
		}
		// Array elements use the same fresh-encoder, patched-length pattern as the plain string
		// fields.
		java.nio.CharBuffer cb_ask_applicationMetadaDataName = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.applicationMetadaDataName[ndx]);
		java.nio.charset.CharsetEncoder encoder_ask_applicationMetadaDataName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		
		int lenpos_ask_applicationMetadaDataName = out_stream.position();
		out_stream.putInt(0); // reserve len spot.
		
		encoder_ask_applicationMetadaDataName.encode(cb_ask_applicationMetadaDataName, out_stream, true);
		encoder_ask_applicationMetadaDataName.flush(out_stream);
		
		int endpos_ask_applicationMetadaDataName = out_stream.position();
		int slen_ask_applicationMetadaDataName = endpos_ask_applicationMetadaDataName - lenpos_ask_applicationMetadaDataName - 4;
		
		out_stream.position(lenpos_ask_applicationMetadaDataName);
		out_stream.putInt(slen_ask_applicationMetadaDataName+1);  // adjust len to include 0 byte below.
		
		out_stream.position(endpos_ask_applicationMetadaDataName);
		out_stream.put((byte)(0)); // null terminate string
		
		// Example, starting from an aligned offset X: element "a" adds 4+1+1 = 6, giving X+6,
		// which is padded to X+8; element "bc" then adds 4+2+1 = 7.
		offset += (4 + slen_ask_applicationMetadaDataName + 1);
	    }
	    // ***
	    // *** Add padding then Marshall field "applicationMetadaDataValue"
	    // ***
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    
	    offset += 4; // array len field.
	    
	    // applicationMetadaDataValue uses the same record layout as the names array. The code does
	    // not require the two arrays to have equal lengths.
	    int alen_applicationMetadaDataValue = src.contentInfo.contentMetaData.applicationMetadaDataValue.length;
	    out_stream.putInt(alen_applicationMetadaDataValue);
	    for(int ndx = 0; ndx < src.contentInfo.contentMetaData.applicationMetadaDataValue.length; ndx++) {
		// add padding
		while ( (offset&0x03) != 0) {
		    offset++;
		    out_stream.put((byte)0x00);
		}
		java.nio.CharBuffer cb_ask_applicationMetadaDataValue = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.applicationMetadaDataValue[ndx]);
		java.nio.charset.CharsetEncoder encoder_ask_applicationMetadaDataValue = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		
		int lenpos_ask_applicationMetadaDataValue = out_stream.position();
		out_stream.putInt(0); // reserve len spot.
		
		encoder_ask_applicationMetadaDataValue.encode(cb_ask_applicationMetadaDataValue, out_stream, true);
		encoder_ask_applicationMetadaDataValue.flush(out_stream);
		
		int endpos_ask_applicationMetadaDataValue = out_stream.position();
		int slen_ask_applicationMetadaDataValue = endpos_ask_applicationMetadaDataValue - lenpos_ask_applicationMetadaDataValue - 4;
		
		out_stream.position(lenpos_ask_applicationMetadaDataValue);
		out_stream.putInt(slen_ask_applicationMetadaDataValue+1);  // adjust len to include 0 byte below.
		
		out_stream.position(endpos_ask_applicationMetadaDataValue);
		out_stream.put((byte)(0)); // null terminate string
		
		offset += (4 + slen_ask_applicationMetadaDataValue + 1);
	    }
	    
	    // The returned size is the final position, which includes the 4-byte header and all
	    // padding.
	    size = out_stream.position();
	} else {
	    // Field: fromUserName
	    size = (size + 0x03) & 0xFFFFFFFC;
	    // In the null-buffer branch, size is first aligned up to a multiple of 4 and then 4 is
	    // added for the length field. Example: size 5 becomes (5+3) & 0xFFFFFFFC = 8, then 12. The
	    // mask clears the two low bits.
	    size += 4;
	    // A null string is counted like an empty one: length field plus terminator, 5 bytes from
	    // an aligned start.
	    if(src.fromUserName == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_fromUserName = java.nio.CharBuffer.wrap(src.fromUserName);
		java.nio.charset.CharsetEncoder enc_fromUserName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		// A 64-byte scratch buffer is reused for every chunk, so strings of any length are
		// measured without allocating their full encoding.
		java.nio.ByteBuffer out_fromUserName = java.nio.ByteBuffer.allocate(64);
		
		int strlen_fromUserName = 0;
		java.nio.charset.CoderResult result;
		// Each pass encodes as much as fits into 64 bytes and adds the bytes produced. Example:
		// 100 ASCII characters give 64 bytes with overflow, then 36 bytes without overflow, for a
		// total of 100.
		do {
		    result = enc_fromUserName.encode(cb_fromUserName, out_fromUserName, true);
		    // flush runs only on the pass where encode no longer reports overflow, that is, once
		    // every character has been consumed.
		    if(!result.isOverflow()) enc_fromUserName.flush(out_fromUserName);
		    
		    strlen_fromUserName += out_fromUserName.position();
		    // clear() resets the scratch position, so the next pass counts its bytes from 0.
		    out_fromUserName.clear();
		} while (result.isOverflow());
		size += strlen_fromUserName + 1; // +1 for the 0 terminator
	    }
	    // Field: newName
	    size = (size + 0x03) & 0xFFFFFFFC;
	    // newName follows the same alignment rule. The running size starts at 0, which matches
	    // offset in the buffer branch.
	    size += 4;
	    if(src.newName == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_newName = java.nio.CharBuffer.wrap(src.newName);
		java.nio.charset.CharsetEncoder enc_newName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_newName = java.nio.ByteBuffer.allocate(64);
		
		int strlen_newName = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_newName.encode(cb_newName, out_newName, true);
		    if(!result.isOverflow()) enc_newName.flush(out_newName);
		    
		    strlen_newName += out_newName.position();
		    out_newName.clear();
		} while (result.isOverflow());
		size += strlen_newName + 1; // +1 for the 0 terminator
	    }
	    // Field: contentId
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentId == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_contentId = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
		java.nio.charset.CharsetEncoder enc_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_contentId = java.nio.ByteBuffer.allocate(64);
		
		int strlen_contentId = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_contentId.encode(cb_contentId, out_contentId, true);
		    if(!result.isOverflow()) enc_contentId.flush(out_contentId);
		    
		    strlen_contentId += out_contentId.position();
		    out_contentId.clear();
		} while (result.isOverflow());
		size += strlen_contentId + 1; // +1 for the 0 terminator
	    }
	    // Field: metaDataId
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    // Nested strings are measured exactly like top-level ones; contentInfo and contentMetaData
	    // add no bytes of their own.
	    if(src.contentInfo.contentMetaData.metaDataId == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_metaDataId = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
		java.nio.charset.CharsetEncoder enc_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_metaDataId = java.nio.ByteBuffer.allocate(64);
		
		int strlen_metaDataId = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_metaDataId.encode(cb_metaDataId, out_metaDataId, true);
		    if(!result.isOverflow()) enc_metaDataId.flush(out_metaDataId);
		    
		    strlen_metaDataId += out_metaDataId.position();
		    out_metaDataId.clear();
		} while (result.isOverflow());
		size += strlen_metaDataId + 1; // +1 for the 0 terminator
	    }
	    // Field: path
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.path == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_path = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
		java.nio.charset.CharsetEncoder enc_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_path = java.nio.ByteBuffer.allocate(64);
		
		int strlen_path = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_path.encode(cb_path, out_path, true);
		    if(!result.isOverflow()) enc_path.flush(out_path);
		    
		    strlen_path += out_path.position();
		    out_path.clear();
		} while (result.isOverflow());
		size += strlen_path + 1; // +1 for the 0 terminator
	    }
	    // Field: contentName
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.contentName == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_contentName = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
		java.nio.charset.CharsetEncoder enc_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_contentName = java.nio.ByteBuffer.allocate(64);
		
		int strlen_contentName = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_contentName.encode(cb_contentName, out_contentName, true);
		    if(!result.isOverflow()) enc_contentName.flush(out_contentName);
		    
		    strlen_contentName += out_contentName.position();
		    out_contentName.clear();
		} while (result.isOverflow());
		size += strlen_contentName + 1; // +1 for the 0 terminator
	    }
	    // Field: mimeType
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.mimeType == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_mimeType = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.mimeType);
		java.nio.charset.CharsetEncoder enc_mimeType = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_mimeType = java.nio.ByteBuffer.allocate(64);
		
		int strlen_mimeType = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_mimeType.encode(cb_mimeType, out_mimeType, true);
		    if(!result.isOverflow()) enc_mimeType.flush(out_mimeType);
		    
		    strlen_mimeType += out_mimeType.position();
		    out_mimeType.clear();
		} while (result.isOverflow());
		size += strlen_mimeType + 1; // +1 for the 0 terminator
	    }
	    // Field: owner
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.owner == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_owner = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.owner);
		java.nio.charset.CharsetEncoder enc_owner = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_owner = java.nio.ByteBuffer.allocate(64);
		
		int strlen_owner = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_owner.encode(cb_owner, out_owner, true);
		    if(!result.isOverflow()) enc_owner.flush(out_owner);
		    
		    strlen_owner += out_owner.position();
		    out_owner.clear();
		} while (result.isOverflow());
		size += strlen_owner + 1; // +1 for the 0 terminator
	    }
	    // Field: contentDescription
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.contentDescription == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_contentDescription = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentDescription);
		java.nio.charset.CharsetEncoder enc_contentDescription = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_contentDescription = java.nio.ByteBuffer.allocate(64);
		
		int strlen_contentDescription = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_contentDescription.encode(cb_contentDescription, out_contentDescription, true);
		    if(!result.isOverflow()) enc_contentDescription.flush(out_contentDescription);
		    
		    strlen_contentDescription += out_contentDescription.position();
		    out_contentDescription.clear();
		} while (result.isOverflow());
		size += strlen_contentDescription + 1; // +1 for the 0 terminator
	    }
	    // Field: applicationMetadaDataName
	    size = (size + 0x03) & 0xFFFFFFFC;
	    
	    size += 4;
	    // A null array is counted as its 4-byte count alone, the same as an empty array.
	    if ( src.contentInfo.contentMetaData.applicationMetadaDataName != null ) {
		for (int ii1 = 0; ii1 < src.contentInfo.contentMetaData.applicationMetadaDataName.length; ii1++ ) {
		    // Each element is aligned separately, just as the buffer branch pads before each
		    // element's length.
		    size = (size + 0x03) & 0xFFFFFFFC;
		    size += 4;
		    if(src.contentInfo.contentMetaData.applicationMetadaDataName[ii1] == null) {
			size++;
		    } else {
			java.nio.CharBuffer cb_applicationMetadaDataName = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.applicationMetadaDataName[ii1]);
			java.nio.charset.CharsetEncoder enc_applicationMetadaDataName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			java.nio.ByteBuffer out_applicationMetadaDataName = java.nio.ByteBuffer.allocate(64);
			
			int strlen_applicationMetadaDataName = 0;
			java.nio.charset.CoderResult result;
			do {
			    result = enc_applicationMetadaDataName.encode(cb_applicationMetadaDataName, out_applicationMetadaDataName, true);
			    if(!result.isOverflow()) enc_applicationMetadaDataName.flush(out_applicationMetadaDataName);
			    
			    strlen_applicationMetadaDataName += out_applicationMetadaDataName.position();
			    out_applicationMetadaDataName.clear();
			} while (result.isOverflow());
			size += strlen_applicationMetadaDataName + 1; // +1 for the 0 terminator
		    }
		}
	    }
	    // Field: applicationMetadaDataValue
	    size = (size + 0x03) & 0xFFFFFFFC;
	    
	    size += 4;
	    if ( src.contentInfo.contentMetaData.applicationMetadaDataValue != null ) {
		for (int ii1 = 0; ii1 < src.contentInfo.contentMetaData.applicationMetadaDataValue.length; ii1++ ) {
		    size = (size + 0x03) & 0xFFFFFFFC;
		    size += 4;
		    if(src.contentInfo.contentMetaData.applicationMetadaDataValue[ii1] == null) {
			size++;
		    } else {
			java.nio.CharBuffer cb_applicationMetadaDataValue = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.applicationMetadaDataValue[ii1]);
			java.nio.charset.CharsetEncoder enc_applicationMetadaDataValue = java.nio.charset.Charset.forName("UTF-8").newEncoder();
			java.nio.ByteBuffer out_applicationMetadaDataValue = java.nio.ByteBuffer.allocate(64);
			
			int strlen_applicationMetadaDataValue = 0;
			java.nio.charset.CoderResult result;
			do {
			    result = enc_applicationMetadaDataValue.encode(cb_applicationMetadaDataValue, out_applicationMetadaDataValue, true);
			    if(!result.isOverflow()) enc_applicationMetadaDataValue.flush(out_applicationMetadaDataValue);
			    
			    strlen_applicationMetadaDataValue += out_applicationMetadaDataValue.position();
			    out_applicationMetadaDataValue.clear();
			} while (result.isOverflow());
			size += strlen_applicationMetadaDataValue + 1; // +1 for the 0 terminator
		    }
		}
	    }
	    // Adds the 4-byte header last. Because 4 is a multiple of 4, counting it at the end gives
	    // the same padding as counting it first. Example: nine empty strings end at 69, the two
	    // array counts bring the total to 72+4 = 76 and then 76+4 = 80, and the header makes 84,
	    // the same as the buffer branch's final position.
	    size += 4;
	}
	
	return size;
    }
    
    /**
     * Returns 0 on every call. The size of this type's encoding varies with its strings and is
     * obtained from marshall instead.
     */
    public  int marshall_fixed_size() {
	return 0;
    }
    
    /**
     * Writes the key part of src with the same 4-byte header, little-endian order and string
     * record layout as marshall, or returns the needed byte count when out_stream is null. The key
     * part is fromUserName, then contentId, metaDataId, path and contentName from the nested
     * objects. newName, mimeType, owner, contentDescription and the two arrays are left out.
     */
    public  int marshall_key( java.nio.ByteBuffer out_stream, ContentRenameDirectory src) {
	int size = 0;
	if (out_stream != null) {
	    int offset = 0;
	    
	    // ***
	    // *** Start Marshall
	    // ***
	    out_stream.clear();
	    // Uses the same header and byte order as marshall, so unmarshall_key can decode the result
	    // with the same header test that unmarshall uses.
	    out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
	    
	    // Encapsulation Header
	    out_stream.put((byte) 0x00);
	    out_stream.put((byte) 0x01);
	    byte b0 = 0;
	    byte b1 = 0;
	    out_stream.put(b0);
	    out_stream.put(b1);
	    
	    // ***
	    // *** Add padding then Marshall field "fromUserName"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // The key field order here must match both the null-buffer branch below and
	    // unmarshall_key.
	    java.nio.CharBuffer cb_fromUserName = java.nio.CharBuffer.wrap(src.fromUserName);
	    java.nio.charset.CharsetEncoder encoder_fromUserName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_fromUserName = 0;
	    
	    int lenpos_fromUserName = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_fromUserName.encode(cb_fromUserName, out_stream, true);
	    encoder_fromUserName.flush(out_stream);
	    
	    int endpos_fromUserName = out_stream.position();
	    slen_fromUserName = endpos_fromUserName - lenpos_fromUserName - 4;
	    
	    out_stream.position(lenpos_fromUserName);
	    out_stream.putInt(slen_fromUserName+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_fromUserName);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_fromUserName + 1);
	    // ***
	    // *** Add padding then Marshall embedded struct field "contentInfo"
	    // ***
	    
	    // ***
	    // *** Add padding then Marshall field "contentId"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // contentId follows fromUserName directly; the nested contentInfo object adds no bytes of
	    // its own.
	    java.nio.CharBuffer cb_contentId = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
	    java.nio.charset.CharsetEncoder encoder_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_contentId = 0;
	    
	    int lenpos_contentId = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_contentId.encode(cb_contentId, out_stream, true);
	    encoder_contentId.flush(out_stream);
	    
	    int endpos_contentId = out_stream.position();
	    slen_contentId = endpos_contentId - lenpos_contentId - 4;
	    
	    out_stream.position(lenpos_contentId);
	    out_stream.putInt(slen_contentId+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_contentId);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_contentId + 1);
	    // ***
	    // *** Add padding then Marshall field "contentMetaData"     
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    // This block writes contentMetaData.metaDataId, the first string taken from the nested
	    // metadata object.
	    java.nio.CharBuffer cb_metaDataId = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
	    java.nio.charset.CharsetEncoder encoder_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_metaDataId = 0;
	    
	    int lenpos_metaDataId = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_metaDataId.encode(cb_metaDataId, out_stream, true);
	    encoder_metaDataId.flush(out_stream);
	    
	    int endpos_metaDataId = out_stream.position();
	    slen_metaDataId = endpos_metaDataId - lenpos_metaDataId - 4;
	    
	    out_stream.position(lenpos_metaDataId);
	    out_stream.putInt(slen_metaDataId+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_metaDataId);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_metaDataId + 1);
	    // ***
	    // *** Add padding then Marshall field "path"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    java.nio.CharBuffer cb_path = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
	    java.nio.charset.CharsetEncoder encoder_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_path = 0;
	    
	    int lenpos_path = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_path.encode(cb_path, out_stream, true);
	    encoder_path.flush(out_stream);
	    
	    int endpos_path = out_stream.position();
	    slen_path = endpos_path - lenpos_path - 4;
	    
	    out_stream.position(lenpos_path);
	    out_stream.putInt(slen_path+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_path);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_path + 1);
	    // ***
	    // *** Add padding then Marshall field "contentName"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    java.nio.CharBuffer cb_contentName = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
	    java.nio.charset.CharsetEncoder encoder_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_contentName = 0;
	    
	    int lenpos_contentName = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_contentName.encode(cb_contentName, out_stream, true);
	    encoder_contentName.flush(out_stream);
	    
	    int endpos_contentName = out_stream.position();
	    slen_contentName = endpos_contentName - lenpos_contentName - 4;
	    
	    out_stream.position(lenpos_contentName);
	    out_stream.putInt(slen_contentName+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_contentName);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_contentName + 1);
	    // The returned size includes the 4-byte header.
	    size = out_stream.position();
	} else {
	    // *** Key ***
	    // Key field: fromUserName
	    size = (size + 0x03) & 0xFFFFFFFC;
	    // Null-buffer key sizing mirrors the five strings written above, counting a null string as
	    // 5 bytes from an aligned start.
	    size += 4;
	    if(src.fromUserName == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_fromUserName = java.nio.CharBuffer.wrap(src.fromUserName);
		java.nio.charset.CharsetEncoder enc_fromUserName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_fromUserName = java.nio.ByteBuffer.allocate(64);
		
		int strlen_fromUserName = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_fromUserName.encode(cb_fromUserName, out_fromUserName, true);
		    if(!result.isOverflow()) enc_fromUserName.flush(out_fromUserName);
		    
		    strlen_fromUserName += out_fromUserName.position();
		    out_fromUserName.clear();
		} while (result.isOverflow());
		size += strlen_fromUserName + 1; // +1 for the 0 terminator
	    }        // key field "contentInfo": struct type.
	    	// Key field: contentId
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentId == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_contentId = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
		java.nio.charset.CharsetEncoder enc_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_contentId = java.nio.ByteBuffer.allocate(64);
		
		int strlen_contentId = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_contentId.encode(cb_contentId, out_contentId, true);
		    if(!result.isOverflow()) enc_contentId.flush(out_contentId);
		    
		    strlen_contentId += out_contentId.position();
		    out_contentId.clear();
		} while (result.isOverflow());
		size += strlen_contentId + 1; // +1 for the 0 terminator
	    }        // key field "contentMetaData": struct type.
	    	// Key field: metaDataId
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.metaDataId == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_metaDataId = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
		java.nio.charset.CharsetEncoder enc_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_metaDataId = java.nio.ByteBuffer.allocate(64);
		
		int strlen_metaDataId = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_metaDataId.encode(cb_metaDataId, out_metaDataId, true);
		    if(!result.isOverflow()) enc_metaDataId.flush(out_metaDataId);
		    
		    strlen_metaDataId += out_metaDataId.position();
		    out_metaDataId.clear();
		} while (result.isOverflow());
		size += strlen_metaDataId + 1; // +1 for the 0 terminator
	    }
	    // Key field: path
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.path == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_path = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
		java.nio.charset.CharsetEncoder enc_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_path = java.nio.ByteBuffer.allocate(64);
		
		int strlen_path = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_path.encode(cb_path, out_path, true);
		    if(!result.isOverflow()) enc_path.flush(out_path);
		    
		    strlen_path += out_path.position();
		    out_path.clear();
		} while (result.isOverflow());
		size += strlen_path + 1; // +1 for the 0 terminator
	    }
	    // Key field: contentName
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.contentName == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_contentName = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
		java.nio.charset.CharsetEncoder enc_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_contentName = java.nio.ByteBuffer.allocate(64);
		
		int strlen_contentName = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_contentName.encode(cb_contentName, out_contentName, true);
		    if(!result.isOverflow()) enc_contentName.flush(out_contentName);
		    
		    strlen_contentName += out_contentName.position();
		    out_contentName.clear();
		} while (result.isOverflow());
		size += strlen_contentName + 1; // +1 for the 0 terminator
	    }
	    // Adds the 4-byte header that the buffer branch writes first.
	    size += 4;
	} // end key fields
	
	return size;
    }
    
    
    /**
     * Writes the same five key strings as marshall_key, but with no header and in big-endian
     * order, or returns the byte count when out_stream is null. Example: five empty strings occupy
     * 5 bytes each at offsets 0, 8, 16, 24 and 32, so the result is 37 bytes.
     */
    public  int marshall_key_hash(java.nio.ByteBuffer out_stream, ContentRenameDirectory src) {
	int size = 0;
	if (out_stream != null) {
	    int offset = 0;
	    
	    // ***
	    // *** Start Marshall
	    // ***
	    out_stream.clear();
	    // This method uses big-endian order while marshall_key uses little-endian, so the length
	    // bytes of the two key encodings differ for the same sample. unmarshall_key_hash reads
	    // this layout as big-endian.
	    out_stream.order(java.nio.ByteOrder.BIG_ENDIAN);
	    
	    // ***
	    // *** Add padding then Marshall field "fromUserName"
	    // ***
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		// With no header, offset equals the buffer position, so padding aligns positions directly.
		offset++;
		out_stream.put((byte)0x00);
	    }
	    java.nio.CharBuffer cb_fromUserName = java.nio.CharBuffer.wrap(src.fromUserName);
	    java.nio.charset.CharsetEncoder encoder_fromUserName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_fromUserName = 0;
	    
	    int lenpos_fromUserName = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_fromUserName.encode(cb_fromUserName, out_stream, true);
	    encoder_fromUserName.flush(out_stream);
	    
	    int endpos_fromUserName = out_stream.position();
	    slen_fromUserName = endpos_fromUserName - lenpos_fromUserName - 4;
	    
	    out_stream.position(lenpos_fromUserName);
	    out_stream.putInt(slen_fromUserName+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_fromUserName);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_fromUserName + 1);
	    // ***
	    // *** Add padding then Marshall field "contentId"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    java.nio.CharBuffer cb_contentId = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
	    java.nio.charset.CharsetEncoder encoder_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_contentId = 0;
	    
	    int lenpos_contentId = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_contentId.encode(cb_contentId, out_stream, true);
	    encoder_contentId.flush(out_stream);
	    
	    int endpos_contentId = out_stream.position();
	    slen_contentId = endpos_contentId - lenpos_contentId - 4;
	    
	    out_stream.position(lenpos_contentId);
	    out_stream.putInt(slen_contentId+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_contentId);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_contentId + 1);
	    // ***
	    // *** Add padding then Marshall field "contentMetaData"     
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    java.nio.CharBuffer cb_metaDataId = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
	    java.nio.charset.CharsetEncoder encoder_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_metaDataId = 0;
	    
	    int lenpos_metaDataId = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_metaDataId.encode(cb_metaDataId, out_stream, true);
	    encoder_metaDataId.flush(out_stream);
	    
	    int endpos_metaDataId = out_stream.position();
	    slen_metaDataId = endpos_metaDataId - lenpos_metaDataId - 4;
	    
	    out_stream.position(lenpos_metaDataId);
	    out_stream.putInt(slen_metaDataId+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_metaDataId);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_metaDataId + 1);
	    // ***
	    // *** Add padding then Marshall field "path"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    java.nio.CharBuffer cb_path = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
	    java.nio.charset.CharsetEncoder encoder_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_path = 0;
	    
	    int lenpos_path = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_path.encode(cb_path, out_stream, true);
	    encoder_path.flush(out_stream);
	    
	    int endpos_path = out_stream.position();
	    slen_path = endpos_path - lenpos_path - 4;
	    
	    out_stream.position(lenpos_path);
	    out_stream.putInt(slen_path+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_path);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_path + 1);
	    // ***
	    // *** Add padding then Marshall field "contentName"
	    // ***
	    
	    
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		out_stream.put((byte)0x00);
	    }
	    java.nio.CharBuffer cb_contentName = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
	    java.nio.charset.CharsetEncoder encoder_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
	    int slen_contentName = 0;
	    
	    int lenpos_contentName = out_stream.position();
	    out_stream.putInt(0); // reserve len spot.
	    
	    encoder_contentName.encode(cb_contentName, out_stream, true);
	    encoder_contentName.flush(out_stream);
	    
	    int endpos_contentName = out_stream.position();
	    slen_contentName = endpos_contentName - lenpos_contentName - 4;
	    
	    out_stream.position(lenpos_contentName);
	    out_stream.putInt(slen_contentName+1);  // set len to position after adding 0 below.
	    
	    out_stream.position(endpos_contentName);
	    out_stream.put((byte)(0)); // null terminate string
	    
	    offset += (4 + slen_contentName + 1);
	    // No header is included in this count.
	    size = out_stream.position();
	} else {
	    // *** Key ***
	    // Key field: fromUserName
	    size = (size + 0x03) & 0xFFFFFFFC;
	    // Null-buffer sizing for the hash layout. Unlike marshall_key, no 4 bytes are added at the
	    // end, because no header is written.
	    size += 4;
	    if(src.fromUserName == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_fromUserName = java.nio.CharBuffer.wrap(src.fromUserName);
		java.nio.charset.CharsetEncoder enc_fromUserName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_fromUserName = java.nio.ByteBuffer.allocate(64);
		
		int strlen_fromUserName = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_fromUserName.encode(cb_fromUserName, out_fromUserName, true);
		    if(!result.isOverflow()) enc_fromUserName.flush(out_fromUserName);
		    
		    strlen_fromUserName += out_fromUserName.position();
		    out_fromUserName.clear();
		} while (result.isOverflow());
		size += strlen_fromUserName + 1; // +1 for the 0 terminator
	    }    	// Key field: contentId
	    // Each key string is aligned from a running size that starts at 0, matching the headerless
	    // buffer branch.
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentId == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_contentId = java.nio.CharBuffer.wrap(src.contentInfo.contentId);
		java.nio.charset.CharsetEncoder enc_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_contentId = java.nio.ByteBuffer.allocate(64);
		
		int strlen_contentId = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_contentId.encode(cb_contentId, out_contentId, true);
		    if(!result.isOverflow()) enc_contentId.flush(out_contentId);
		    
		    strlen_contentId += out_contentId.position();
		    out_contentId.clear();
		} while (result.isOverflow());
		size += strlen_contentId + 1; // +1 for the 0 terminator
	    }    	// Key field: metaDataId
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.metaDataId == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_metaDataId = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.metaDataId);
		java.nio.charset.CharsetEncoder enc_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_metaDataId = java.nio.ByteBuffer.allocate(64);
		
		int strlen_metaDataId = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_metaDataId.encode(cb_metaDataId, out_metaDataId, true);
		    if(!result.isOverflow()) enc_metaDataId.flush(out_metaDataId);
		    
		    strlen_metaDataId += out_metaDataId.position();
		    out_metaDataId.clear();
		} while (result.isOverflow());
		size += strlen_metaDataId + 1; // +1 for the 0 terminator
	    }    	// Key field: path
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.path == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_path = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.path);
		java.nio.charset.CharsetEncoder enc_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_path = java.nio.ByteBuffer.allocate(64);
		
		int strlen_path = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_path.encode(cb_path, out_path, true);
		    if(!result.isOverflow()) enc_path.flush(out_path);
		    
		    strlen_path += out_path.position();
		    out_path.clear();
		} while (result.isOverflow());
		size += strlen_path + 1; // +1 for the 0 terminator
	    }    	// Key field: contentName
	    size = (size + 0x03) & 0xFFFFFFFC;
	    size += 4;
	    if(src.contentInfo.contentMetaData.contentName == null) {
		size++;
	    } else {
		java.nio.CharBuffer cb_contentName = java.nio.CharBuffer.wrap(src.contentInfo.contentMetaData.contentName);
		java.nio.charset.CharsetEncoder enc_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
		java.nio.ByteBuffer out_contentName = java.nio.ByteBuffer.allocate(64);
		
		int strlen_contentName = 0;
		java.nio.charset.CoderResult result;
		do {
		    result = enc_contentName.encode(cb_contentName, out_contentName, true);
		    if(!result.isOverflow()) enc_contentName.flush(out_contentName);
		    
		    strlen_contentName += out_contentName.position();
		    out_contentName.clear();
		} while (result.isOverflow());
		size += strlen_contentName + 1; // +1 for the 0 terminator
	    }
	} // end key fields
	
	return size;
    }
    
    /**
     * Returns true for every sample of this type.
     */
    public  boolean key_must_hash() {
	return true;
    }
    
    
    
    /**
     * Fills target from data, whose position must be at the start of the 4-byte header of a
     * full-sample encoding. Returns 0 on success, or 1 if the header's second byte has any bit
     * other than bit 0 set. New ContentInfo and ContentMetaData objects replace any that target
     * held. A negative or oversized length raises BufferUnderflowException through checkLength
     * instead of returning an error code.
     */
    public  int unmarshall( ContentRenameDirectory target, java.nio.ByteBuffer data, int data_len) {
	int offset = 0;
	
	// The header is read with relative gets, so data's position moves past all 4 header bytes.
	// offset then starts at 0 after the header, as it does in marshall.
	byte enc_hi = data.get();
	byte enc_lo = data.get();
	short options = data.getShort();
	// Bit 0 of the second header byte sets the order for every later multi-byte read: 1, which
	// marshall writes, means little-endian, and 0 means big-endian.
	if((enc_lo & 0x01) == 0)
	    data.order(java.nio.ByteOrder.BIG_ENDIAN);
	else
	    data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
	
	// If any other bit of that byte is set, the method returns before assigning any field of
	// target. By then data's position has already moved past the header and its byte order has
	// been set.
	if((enc_lo & 0xFE) != 0)
	    return 1; // error
	// ***
	// *** Add padding to data then Unmarshall field "fromUserName".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    // Padding is skipped by moving the position, so the values of the padding bytes are never
	    // checked.
	    offset++;
	    data.position(data.position() + 1);
	}
	// The stored length counts the zero terminator, so 1 is subtracted. A stored value of 0 gives
	// -1, which checkLength rejects.
	int ufromUserName_length = data.getInt() - 1;
	offset += 4;
	// checkLength ensures the byte count is non-negative and no larger than what remains in data
	// before the array is allocated, so a bad length cannot trigger an allocation bigger than the
	// remaining input.
	byte [] ufromUserName_bytes = new byte[checkLength(ufromUserName_length, 1, data)];
	data.get(ufromUserName_bytes, 0, ufromUserName_length);
	// The terminator is consumed without its value being tested.
	data.get(); // skip '0' ending byte.
	
	try {
	    // UTF-8 is a charset every Java platform must support, so this fallback to an empty string
	    // is not expected to run.
	    target.fromUserName = new String(ufromUserName_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.fromUserName = new String();
	}
	// offset advances by the payload plus terminator, so the next field skips the same padding
	// that marshall wrote. Example: stored length 3 for "ab" gives offset 4+2+1 = 7, and one
	// padding byte is skipped next.
	offset += ufromUserName_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "newName".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	// newName is read second, in the same place marshall writes it.
	int unewName_length = data.getInt() - 1;
	offset += 4;
	byte [] unewName_bytes = new byte[checkLength(unewName_length, 1, data)];
	data.get(unewName_bytes, 0, unewName_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.newName = new String(unewName_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.newName = new String();
	}
	offset += unewName_length;
	offset += 1; // + ending 0.
	
	// *** Embedded Struct ***
	target.contentInfo = new ContentInfo();
	
	// ***
	// *** Add padding to data then Unmarshall field "contentId".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	// target.contentInfo was just replaced, so this string and the ones after it fill new nested
	// objects in place of any that target held.
	int ucontentId_length = data.getInt() - 1;
	offset += 4;
	byte [] ucontentId_bytes = new byte[checkLength(ucontentId_length, 1, data)];
	data.get(ucontentId_bytes, 0, ucontentId_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentId = new String(ucontentId_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentId = new String();
	}
	offset += ucontentId_length;
	offset += 1; // + ending 0.
	
	// *** Embedded Struct ***
	target.contentInfo.contentMetaData = new ContentMetaData();
	
	// ***
	// *** Add padding to data then Unmarshall field "metaDataId".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int umetaDataId_length = data.getInt() - 1;
	offset += 4;
	byte [] umetaDataId_bytes = new byte[checkLength(umetaDataId_length, 1, data)];
	data.get(umetaDataId_bytes, 0, umetaDataId_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.metaDataId = new String(umetaDataId_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.metaDataId = new String();
	}
	offset += umetaDataId_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "path".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int upath_length = data.getInt() - 1;
	offset += 4;
	byte [] upath_bytes = new byte[checkLength(upath_length, 1, data)];
	data.get(upath_bytes, 0, upath_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.path = new String(upath_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.path = new String();
	}
	offset += upath_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "contentName".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int ucontentName_length = data.getInt() - 1;
	offset += 4;
	byte [] ucontentName_bytes = new byte[checkLength(ucontentName_length, 1, data)];
	data.get(ucontentName_bytes, 0, ucontentName_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.contentName = new String(ucontentName_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.contentName = new String();
	}
	offset += ucontentName_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "mimeType".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	// mimeType through contentDescription exist only in the full-sample layout.
	int umimeType_length = data.getInt() - 1;
	offset += 4;
	byte [] umimeType_bytes = new byte[checkLength(umimeType_length, 1, data)];
	data.get(umimeType_bytes, 0, umimeType_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.mimeType = new String(umimeType_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.mimeType = new String();
	}
	offset += umimeType_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "owner".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int uowner_length = data.getInt() - 1;
	offset += 4;
	byte [] uowner_bytes = new byte[checkLength(uowner_length, 1, data)];
	data.get(uowner_bytes, 0, uowner_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.owner = new String(uowner_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.owner = new String();
	}
	offset += uowner_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "contentDescription".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int ucontentDescription_length = data.getInt() - 1;
	offset += 4;
	byte [] ucontentDescription_bytes = new byte[checkLength(ucontentDescription_length, 1, data)];
	data.get(ucontentDescription_bytes, 0, ucontentDescription_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.contentDescription = new String(ucontentDescription_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.contentDescription = new String();
	}
	offset += ucontentDescription_length;
	offset += 1; // + ending 0.
	// ***
	// *** Add padding to data then Unmarshall field "applicationMetadaDataName".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	
	// offset counts the 4-byte array count before the count is read; the order of these two lines
	// does not affect alignment.
	offset += 4;
	int uapplicationMetadaDataName_array_length = data.getInt();
	// The count is checked against a minimum of 4 bytes per element, since each element needs at
	// least its own 4-byte length. Example: with 10 bytes remaining, a count of 3 fails because
	// 10/4 = 2.
	target.contentInfo.contentMetaData.applicationMetadaDataName = new String[checkLength(uapplicationMetadaDataName_array_length, 4, data)];
	// Each element repeats the string decoding steps: skip padding, read the length minus 1, check
	// it, copy the bytes, skip the terminator.
	for(int ndx2 = 0; ndx2 < target.contentInfo.contentMetaData.applicationMetadaDataName.length; ndx2++) {
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		data.position(data.position() + 1);
	    }
	    byte [] ua_applicationMetadaDataName_bytes;
	    int ua_applicationMetadaDataName_length = data.getInt() - 1;
	    offset += 4;
	    ua_applicationMetadaDataName_bytes = new byte[checkLength(ua_applicationMetadaDataName_length, 1, data)];
	    data.get(ua_applicationMetadaDataName_bytes, 0, ua_applicationMetadaDataName_length);
	    data.get(); // skip '0' ending byte.
	    
	    try {
		target.contentInfo.contentMetaData.applicationMetadaDataName[ndx2] = new String(ua_applicationMetadaDataName_bytes, "UTF-8");
	    } catch(java.io.UnsupportedEncodingException e) {
		target.contentInfo.contentMetaData.applicationMetadaDataName[ndx2] = new String();
	    }
	    
	    // Tracking offset per element keeps the next element's length field aligned the way
	    // marshall padded it.
	    offset += ua_applicationMetadaDataName_length;
	    offset += 1; // + ending 0.
	}
	// ***
	// *** Add padding to data then Unmarshall field "applicationMetadaDataValue".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	
	offset += 4;
	int uapplicationMetadaDataValue_array_length = data.getInt();
	// The values array is sized from its own count, independently of the names array.
	target.contentInfo.contentMetaData.applicationMetadaDataValue = new String[checkLength(uapplicationMetadaDataValue_array_length, 4, data)];
	for(int ndx2 = 0; ndx2 < target.contentInfo.contentMetaData.applicationMetadaDataValue.length; ndx2++) {
	    // add padding
	    while ( (offset&0x03) != 0) {
		offset++;
		data.position(data.position() + 1);
	    }
	    byte [] ua_applicationMetadaDataValue_bytes;
	    int ua_applicationMetadaDataValue_length = data.getInt() - 1;
	    offset += 4;
	    ua_applicationMetadaDataValue_bytes = new byte[checkLength(ua_applicationMetadaDataValue_length, 1, data)];
	    data.get(ua_applicationMetadaDataValue_bytes, 0, ua_applicationMetadaDataValue_length);
	    data.get(); // skip '0' ending byte.
	    
	    try {
		target.contentInfo.contentMetaData.applicationMetadaDataValue[ndx2] = new String(ua_applicationMetadaDataValue_bytes, "UTF-8");
	    } catch(java.io.UnsupportedEncodingException e) {
		target.contentInfo.contentMetaData.applicationMetadaDataValue[ndx2] = new String();
	    }
	    
	    offset += ua_applicationMetadaDataValue_length;
	    offset += 1; // + ending 0.
	}
	// Returns 0 once both arrays are read; any bytes after the last array stay unread in data.
	return 0;
    }
    
    
    /**
     * Decodes the marshall_key layout. It reads and checks the same 4-byte header as unmarshall,
     * then reads fromUserName, contentId, metaDataId, path and contentName. newName is not
     * assigned, and only those four nested strings are set on the new ContentInfo and
     * ContentMetaData. Returns 0 on success, or 1 when the second header byte is unusable.
     */
    public  int unmarshall_key( ContentRenameDirectory target, java.nio.ByteBuffer data, int data_len) {
	int offset = 0;
	
	byte enc_hi = data.get();
	byte enc_lo = data.get();
	short options = data.getShort();
	// Uses the same byte-order rule as unmarshall. marshall_key sets bit 0, so its output is read
	// as little-endian.
	if((enc_lo & 0x01) == 0)
	    data.order(java.nio.ByteOrder.BIG_ENDIAN);
	else
	    data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
	
	if((enc_lo & 0xFE) != 0)
	    return 1; // error
	// ***
	// *** Add padding to data then Unmarshall field "fromUserName".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int ufromUserName_length = data.getInt() - 1;
	offset += 4;
	byte [] ufromUserName_bytes = new byte[checkLength(ufromUserName_length, 1, data)];
	data.get(ufromUserName_bytes, 0, ufromUserName_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.fromUserName = new String(ufromUserName_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.fromUserName = new String();
	}
	offset += ufromUserName_length;
	offset += 1; // + ending 0.
	// *** Key Embedded Struct ***
	target.contentInfo = new ContentInfo();
	
	// ***
	// *** Add padding to data then Unmarshall field "contentId".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	// Because contentInfo and contentMetaData are recreated, any non-key values that target
	// previously held in them are discarded.
	int ucontentId_length = data.getInt() - 1;
	offset += 4;
	byte [] ucontentId_bytes = new byte[checkLength(ucontentId_length, 1, data)];
	data.get(ucontentId_bytes, 0, ucontentId_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentId = new String(ucontentId_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentId = new String();
	}
	offset += ucontentId_length;
	offset += 1; // + ending 0.
	// *** Key Embedded Struct ***
	target.contentInfo.contentMetaData = new ContentMetaData();
	
	// ***
	// *** Add padding to data then Unmarshall field "metaDataId".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int umetaDataId_length = data.getInt() - 1;
	offset += 4;
	byte [] umetaDataId_bytes = new byte[checkLength(umetaDataId_length, 1, data)];
	data.get(umetaDataId_bytes, 0, umetaDataId_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.metaDataId = new String(umetaDataId_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.metaDataId = new String();
	}
	offset += umetaDataId_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "path".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int upath_length = data.getInt() - 1;
	offset += 4;
	byte [] upath_bytes = new byte[checkLength(upath_length, 1, data)];
	data.get(upath_bytes, 0, upath_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.path = new String(upath_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.path = new String();
	}
	offset += upath_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "contentName".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int ucontentName_length = data.getInt() - 1;
	offset += 4;
	byte [] ucontentName_bytes = new byte[checkLength(ucontentName_length, 1, data)];
	data.get(ucontentName_bytes, 0, ucontentName_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.contentName = new String(ucontentName_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.contentName = new String();
	}
	offset += ucontentName_length;
	offset += 1; // + ending 0.
	// Returns 0 without checking whether data holds more bytes.
	return 0;
    }
    
    /**
     * Decodes the marshall_key_hash layout. No header is read: data is switched to big-endian and
     * the five key strings are read from the current position. It sets the same fields as
     * unmarshall_key and always returns 0; malformed lengths surface as BufferUnderflowException.
     */
    public  int unmarshall_key_hash( ContentRenameDirectory target, java.nio.ByteBuffer data, int data_len) {
	int offset = 0;
	
	// Replaces any order previously set on data, matching the big-endian writes of
	// marshall_key_hash.
	data.order(java.nio.ByteOrder.BIG_ENDIAN);
	
	// ***
	// *** Add padding to data then Unmarshall field "fromUserName".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    // With no header, alignment is counted from data's position at entry, which must be the
	    // first byte of the first length field.
	    offset++;
	    data.position(data.position() + 1);
	}
	int ufromUserName_length = data.getInt() - 1;
	offset += 4;
	byte [] ufromUserName_bytes = new byte[checkLength(ufromUserName_length, 1, data)];
	data.get(ufromUserName_bytes, 0, ufromUserName_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.fromUserName = new String(ufromUserName_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.fromUserName = new String();
	}
	offset += ufromUserName_length;
	offset += 1; // + ending 0.
	// *** Key Embedded Struct ***
	target.contentInfo = new ContentInfo();
	
	// ***
	// *** Add padding to data then Unmarshall field "contentId".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int ucontentId_length = data.getInt() - 1;
	offset += 4;
	byte [] ucontentId_bytes = new byte[checkLength(ucontentId_length, 1, data)];
	data.get(ucontentId_bytes, 0, ucontentId_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentId = new String(ucontentId_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentId = new String();
	}
	offset += ucontentId_length;
	offset += 1; // + ending 0.
	// *** Key Embedded Struct ***
	target.contentInfo.contentMetaData = new ContentMetaData();
	
	// ***
	// *** Add padding to data then Unmarshall field "metaDataId".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int umetaDataId_length = data.getInt() - 1;
	offset += 4;
	byte [] umetaDataId_bytes = new byte[checkLength(umetaDataId_length, 1, data)];
	data.get(umetaDataId_bytes, 0, umetaDataId_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.metaDataId = new String(umetaDataId_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.metaDataId = new String();
	}
	offset += umetaDataId_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "path".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int upath_length = data.getInt() - 1;
	offset += 4;
	byte [] upath_bytes = new byte[checkLength(upath_length, 1, data)];
	data.get(upath_bytes, 0, upath_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.path = new String(upath_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.path = new String();
	}
	offset += upath_length;
	offset += 1; // + ending 0.
	
	// ***
	// *** Add padding to data then Unmarshall field "contentName".
	// ***
	// add padding
	while ( (offset&0x03) != 0) {
	    offset++;
	    data.position(data.position() + 1);
	}
	int ucontentName_length = data.getInt() - 1;
	offset += 4;
	byte [] ucontentName_bytes = new byte[checkLength(ucontentName_length, 1, data)];
	data.get(ucontentName_bytes, 0, ucontentName_length);
	data.get(); // skip '0' ending byte.
	
	try {
	    target.contentInfo.contentMetaData.contentName = new String(ucontentName_bytes, "UTF-8");
	} catch(java.io.UnsupportedEncodingException e) {
	    target.contentInfo.contentMetaData.contentName = new String();
	}
	offset += ucontentName_length;
	offset += 1; // + ending 0.
	return 0;
    }
    
    
    /**
     * Validates a decoded count before any allocation. It throws BufferUnderflowException when
     * length is negative or larger than the number of elements of at least minElementSize bytes
     * that could fit in data's remaining bytes; otherwise it returns length unchanged.
     */
    private static int checkLength(int length, int minElementSize, java.nio.ByteBuffer data) {
	// Dividing remaining by the element size, rather than multiplying length by it, avoids int
	// overflow for large counts. Example: with 11 bytes remaining, minElementSize 4 allows up to 2
	// elements, and minElementSize 1 allows up to 11 bytes.
	if (length < 0 || length > data.remaining() / minElementSize)
	    throw new java.nio.BufferUnderflowException();
	return length;
    }
    
    /**
     * Copies a fixed byte table into type_code_buffer at its current position and returns the
     * table's length. With a null buffer it only returns the length, so a caller can size the
     * buffer first.
     */
    public  int gen_typecode(java.nio.ByteBuffer type_code_buffer) {
	byte tmp[] = {
	    0x0a, 0, 0, 0,   0x66, 0x02, 0, 0,   0x17, 0, 0, 0,   0x43, 0x6f, 0x6e, 0x74,
	    0x65, 0x6e, 0x74, 0x52,   0x65, 0x6e, 0x61, 0x6d,   0x65, 0x44, 0x69, 0x72,   0x65, 0x63, 0x74, 0x6f,
	    0x72, 0x79, 0, 0,   0x03, 0, 0, 0,   0x26, 0, 0, 0,   0x0d, 0, 0, 0,
	    0x66, 0x72, 0x6f, 0x6d,   0x55, 0x73, 0x65, 0x72,   0x4e, 0x61, 0x6d, 0x65,   0, 0, (byte) 0xff, (byte) 0xff,
	    0x01, 0, 0, 0,   0x0d, 0, 0, 0,   0x06, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
	    0x22, 0, 0, 0,   0x08, 0, 0, 0,   0x6e, 0x65, 0x77, 0x4e,   0x61, 0x6d, 0x65, 0,
	    0, 0, (byte) 0xff, (byte) 0xff,   0, 0, 0, 0,   0x0d, 0, 0, 0,   0x06, 0, 0, 0,
	    (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,   (byte) 0xf6, 0x01, 0, 0,   0x0c, 0, 0, 0,   0x63, 0x6f, 0x6e, 0x74,
	    0x65, 0x6e, 0x74, 0x49,   0x6e, 0x66, 0x6f, 0,   0, 0, (byte) 0xff, (byte) 0xff,   0, 0, 0, 0,
	    0x0a, 0, 0, 0,   (byte) 0xd6, 0x01, 0, 0,   0x0c, 0, 0, 0,   0x43, 0x6f, 0x6e, 0x74,
	    0x65, 0x6e, 0x74, 0x49,   0x6e, 0x66, 0x6f, 0,   0x02, 0, 0, 0,   0x22, 0, 0, 0,
	    0x0a, 0, 0, 0,   0x63, 0x6f, 0x6e, 0x74,   0x65, 0x6e, 0x74, 0x49,   0x64, 0, 0, 0,
	    (byte) 0xff, (byte) 0xff, 0x01, 0,   0x0d, 0, 0, 0,   0x06, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
	    (byte) 0x9a, 0x01, 0, 0,   0x10, 0, 0, 0,   0x63, 0x6f, 0x6e, 0x74,   0x65, 0x6e, 0x74, 0x4d,
	    0x65, 0x74, 0x61, 0x44,   0x61, 0x74, 0x61, 0,   0, 0, (byte) 0xff, (byte) 0xff,   0, 0, 0, 0,
	    0x0a, 0, 0, 0,   0x76, 0x01, 0, 0,   0x10, 0, 0, 0,   0x43, 0x6f, 0x6e, 0x74,
	    0x65, 0x6e, 0x74, 0x4d,   0x65, 0x74, 0x61, 0x44,   0x61, 0x74, 0x61, 0,   0x08, 0, 0, 0,
	    0x22, 0, 0, 0,   0x0b, 0, 0, 0,   0x6d, 0x65, 0x74, 0x61,   0x44, 0x61, 0x74, 0x61,
	    0x49, 0x64, 0, 0,   (byte) 0xff, (byte) 0xff, 0x01, 0,   0x0d, 0, 0, 0,   0x06, 0, 0, 0,
	    (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,   0x1e, 0, 0, 0,   0x05, 0, 0, 0,   0x70, 0x61, 0x74, 0x68,
	    0, 0, (byte) 0xff, (byte) 0xff,   0x01, 0, 0, 0,   0x0d, 0, 0, 0,   0x06, 0, 0, 0,
	    (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,   0x26, 0, 0, 0,   0x0c, 0, 0, 0,   0x63, 0x6f, 0x6e, 0x74,
	    0x65, 0x6e, 0x74, 0x4e,   0x61, 0x6d, 0x65, 0,   0, 0, (byte) 0xff, (byte) 0xff,   0x01, 0, 0, 0,
	    0x0d, 0, 0, 0,   0x06, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,   0x22, 0, 0, 0,
	    0x09, 0, 0, 0,   0x6d, 0x69, 0x6d, 0x65,   0x54, 0x79, 0x70, 0x65,   0, 0, (byte) 0xff, (byte) 0xff,
	    0, 0, 0, 0,   0x0d, 0, 0, 0,   0x06, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
	    0x1e, 0, 0, 0,   0x06, 0, 0, 0,   0x6f, 0x77, 0x6e, 0x65,   0x72, 0, 0, 0,
	    (byte) 0xff, (byte) 0xff, 0, 0,   0x0d, 0, 0, 0,   0x06, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
	    0x2a, 0, 0, 0,   0x13, 0, 0, 0,   0x63, 0x6f, 0x6e, 0x74,   0x65, 0x6e, 0x74, 0x44,
	    0x65, 0x73, 0x63, 0x72,   0x69, 0x70, 0x74, 0x69,   0x6f, 0x6e, 0, 0,   (byte) 0xff, (byte) 0xff, 0, 0,
	    0x0d, 0, 0, 0,   0x06, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,   0x3e, 0, 0, 0,
	    0x1a, 0, 0, 0,   0x61, 0x70, 0x70, 0x6c,   0x69, 0x63, 0x61, 0x74,   0x69, 0x6f, 0x6e, 0x4d,
	    0x65, 0x74, 0x61, 0x64,   0x61, 0x44, 0x61, 0x74,   0x61, 0x4e, 0x61, 0x6d,   0x65, 0, 0, 0,
	    (byte) 0xff, (byte) 0xff, 0, 0,   0x0e, 0, 0, 0,   0x12, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
	    0x0d, 0, 0, 0,   0x06, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,   0x3e, 0, 0, 0,
	    0x1b, 0, 0, 0,   0x61, 0x70, 0x70, 0x6c,   0x69, 0x63, 0x61, 0x74,   0x69, 0x6f, 0x6e, 0x4d,
	    0x65, 0x74, 0x61, 0x64,   0x61, 0x44, 0x61, 0x74,   0x61, 0x56, 0x61, 0x6c,   0x75, 0x65, 0, 0,
	    (byte) 0xff, (byte) 0xff, 0, 0,   0x0e, 0, 0, 0,   0x12, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
	    0x0d, 0, 0, 0,   0x06, 0, 0, 0,   (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff
	};
	// A non-null buffer needs at least tmp.length bytes remaining; otherwise ByteBuffer.put throws
	// BufferOverflowException.
	if(type_code_buffer != null) {
	    type_code_buffer.put(tmp,0,tmp.length);
	}
	// The table's length is returned for null and non-null buffers alike.
	return tmp.length;
    }
    
    /**
     * Returns the constant 1; nothing in this class reads it.
     */
    public  int get_typecode_enc() {
	return 1;
    }
    
    /**
     * Returns 0. The layouts written and read above are fixed and do not branch on this value or
     * on get_decoding's.
     */
    public  int get_encoding() {
	return 0;
    }
    
    /**
     * Returns 0, the same value as get_encoding.
     */
    public  int get_decoding() {
	return 0;
    }
    
    /**
     * Returns true, consistent with the key strings handled by marshall_key and unmarshall_key.
     */
    public  boolean has_key() {
	return true;
    }
    
    /**
     * Returns a new, separate sample on each call; nothing is pooled.
     */
    public  ContentRenameDirectory alloc() {
	return new ContentRenameDirectory();
    }
    
    /**
     * Delegates to the sample's own clear, so instance must not be null.
     */
    public  void clear(ContentRenameDirectory instance) {
	instance.clear();
    }
    
    /**
     * Does nothing with instance; no cleanup is done here.
     */
    public  void destroy(ContentRenameDirectory instance) {
    }
    
    /**
     * Delegates to to.copy(from), so whether the copy is deep or shallow is decided by
     * ContentRenameDirectory.
     */
    public  void copy(ContentRenameDirectory to, ContentRenameDirectory from) {
	to.copy(from);
    }
    
    /**
     * Returns false for every field name and leaves field untouched, so no per-field definitions
     * are offered for this type.
     */
    public  boolean get_field(String fieldname, com.toc.coredx.DDS.CoreDX_FieldDef field)
    {
	return false;
    } 
}
