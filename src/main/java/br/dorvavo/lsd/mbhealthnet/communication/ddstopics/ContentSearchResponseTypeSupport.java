/*
 * Converts ContentSearchResponse samples to and from the byte layout used by the CoreDX DDS
 * library, and registers that conversion with a domain participant. The constructor obtains a
 * native type-support handle, and register_type hands this object to the participant. After that,
 * the library calls back into the marshall, unmarshall, key and typecode methods. Each marshall
 * variant has two modes: given a buffer it writes the sample, and given null it only computes the
 * byte count. Strings are written as a 4-byte length that counts a trailing zero byte, then the
 * UTF-8 bytes and that zero, with fields aligned to 4 bytes. The unmarshall methods walk the same
 * layout back, using two private helpers that check each length and count against the bytes
 * remaining.
 */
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

/**
 * The only instance state is the native handle in cTypeSupport; every other method works from its
 * arguments alone.
 */
public final class ContentSearchResponseTypeSupport implements TypeSupport {
	/**
	 * Registers this object under the given type name. The constructor must already have created
	 * the native handle, and the participant keeps this object as the callback target for readers
	 * and writers of the type.
	 */
	public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
		// A non-zero result from check_version only prints two warning lines; registration still
		// goes ahead either way.
		if (dp.check_version("3", "5", "7") != 0) {
			System.out.println(
					"WARNING: ContentSearchResponse TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}

		// The participant's return code is passed straight back, so a failed registration shows up
		// only through this value.
		return dp.register_type(this, type_name);
	}

	/**
	 * Fixed type name reported to the library, independent of the name given to register_type.
	 */
	public String get_type_name() {
		return "ContentSearchResponse";
	}

	/**
	 * Returns the handle created in the constructor; it is 0 only if createTypeSupport returned 0.
	 */
	public long getCTypeSupport() {
		return cTypeSupport;
	}

	/**
	 * A throwaway sample is built here only so that its runtime class name can be passed to the
	 * native side together with this class's name.
	 */
	public ContentSearchResponseTypeSupport() {
		ContentSearchResponse tmp = new ContentSearchResponse();

		// The handle is stored before any other method can run, so getCTypeSupport always reports
		// the value from this call.
		cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());
	}

	/**
	 * Factory the library calls when it needs a typed reader; the native reader pointer is
	 * wrapped, not created, here.
	 */
	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
		return new ContentSearchResponseDataReader(sub, td, jni_dr);
	}

	/**
	 * Factory counterpart for writers, wrapping the native writer pointer in the typed writer
	 * class.
	 */
	public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
		return new ContentSearchResponseDataWriter(pub, topic, jni_dw);
	}

	/**
	 * Reports 0 for the encoding, and get_decoding below does the same.
	 */
	public int get_encoding() {
		return (0);
	}

	public int get_decoding() {
		return (0);
	}

	/**
	 * Serialises a whole sample. When out_stream is non-null, it writes a 4-byte header and then
	 * the payload, and returns the buffer position, which is the total bytes written. When
	 * out_stream is null, it only computes the size. That size is the payload size plus 4 for the
	 * header, so both modes agree. Example with toUserName "ab" and an empty contentList: header
	 * 4, string 4+2+1=7 reaching 11, 1 pad byte to 12, count 4 reaching 16, in both modes.
	 */
	public int marshall(ByteBuffer out_stream, ContentSearchResponse src) {
		int size = 0;
		if (out_stream != null) {
			int offset = 0;
			// clear() resets the position to 0 and the limit to capacity, so any earlier content
			// is overwritten from the start. The buffer must have room for the size the
			// null-stream branch reports.
			out_stream.clear();
			// Little-endian order matches the second header byte written below; unmarshall reads
			// that byte to choose the order.
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			// 0: big endian
			// 1 : little endian
			out_stream.put((byte) 0); // encapsulation identifier 1
			out_stream.put((byte) 1); // encapsulation identifier 2
			out_stream.put((byte) 0); // encapsulation option 1
			out_stream.put((byte) 0); // encapsulation option 2
			{
				// offset counts payload bytes after the 4-byte header and is used only for
				// alignment. Because the header is itself 4 bytes, aligning offset gives the same
				// boundaries as aligning the absolute position. At this first field offset is 0,
				// so no padding is written.
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				// A null user name is written as an empty string, which takes 4+0+1=5 bytes: a
				// length field holding 1, then the zero terminator.
				CharBuffer str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				// The length is not known until encoding finishes, so its slot is reserved first
				// and filled in afterwards.
				int str_len_pos = out_stream.position();
				out_stream.putInt(0); // reserve buffer
				// Passing true marks the end of input, and flush then writes any final encoder
				// state, so the whole string is in the buffer before its byte length is measured.
				encoder.encode(str_cb, out_stream, true);
				encoder.flush(out_stream);
				int str_end_pos = out_stream.position();
				// Byte count of the encoded text only, excluding the 4-byte length slot; for "ab"
				// this is 2.
				int str_len = str_end_pos - str_len_pos - 4;
				out_stream.position(str_len_pos);
				// The stored length counts the zero terminator, so "ab" is written as 3;
				// readStringLength later subtracts that 1 again.
				out_stream.putInt(str_len + 1);
				// The position is moved back to the end of the text so that the terminator and all
				// later fields follow it.
				out_stream.position(str_end_pos);
				out_stream.put((byte) 0); // null terminate
				// For "ab", offset grows by 7 to 7, so the next field first writes one pad byte to
				// reach 8.
				offset += 4 + str_len + 1;
			}
			{
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				// The sequence count is a 4-byte int and starts on an aligned offset, so adding 4
				// keeps offset aligned for the first element.
				offset += 4;
				// A null contentList is written as count 0, exactly like an empty array, and
				// unmarshall then yields an empty array rather than null.
				out_stream.putInt(src.contentList == null ? 0 : (src.contentList == null ? 0 : src.contentList.length));
				// The loop writes each ContentMetaData as six strings in fixed order, followed by
				// two string sequences. unmarshall must read the fields in exactly this order.
				for (int i = 0; src.contentList != null && i < src.contentList.length; i++) {
					// Each element starts on a 4-byte boundary; the padding depends on where the
					// previous element's last string ended.
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte) 0);
					}
					{
						// The same reserve-encode-backpatch-terminate pattern as toUserName is
						// repeated for each element field, with null fields written as empty
						// strings.
						CharBuffer str_cb = CharBuffer.wrap(src.contentList[i].contentId == null ? "" : src.contentList[i].contentId);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int str_len_pos = out_stream.position();
						out_stream.putInt(0); // reserve buffer
						encoder.encode(str_cb, out_stream, true);
						encoder.flush(out_stream);
						int str_end_pos = out_stream.position();
						int str_len = str_end_pos - str_len_pos - 4;
						out_stream.position(str_len_pos);
						out_stream.putInt(str_len + 1);
						out_stream.position(str_end_pos);
						out_stream.put((byte) 0); // null terminate
						offset += 4 + str_len + 1;
					}
					// Padding before path. Each string may end unaligned, so every string field is
					// preceded by its own alignment loop.
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte) 0);
					}
					{
						CharBuffer str_cb = CharBuffer.wrap(src.contentList[i].path == null ? "" : src.contentList[i].path);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int str_len_pos = out_stream.position();
						out_stream.putInt(0); // reserve buffer
						encoder.encode(str_cb, out_stream, true);
						encoder.flush(out_stream);
						int str_end_pos = out_stream.position();
						int str_len = str_end_pos - str_len_pos - 4;
						out_stream.position(str_len_pos);
						out_stream.putInt(str_len + 1);
						out_stream.position(str_end_pos);
						out_stream.put((byte) 0); // null terminate
						offset += 4 + str_len + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte) 0);
					}
					{
						CharBuffer str_cb = CharBuffer.wrap(src.contentList[i].contentName == null ? "" : src.contentList[i].contentName);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int str_len_pos = out_stream.position();
						out_stream.putInt(0); // reserve buffer
						encoder.encode(str_cb, out_stream, true);
						encoder.flush(out_stream);
						int str_end_pos = out_stream.position();
						int str_len = str_end_pos - str_len_pos - 4;
						out_stream.position(str_len_pos);
						out_stream.putInt(str_len + 1);
						out_stream.position(str_end_pos);
						out_stream.put((byte) 0); // null terminate
						offset += 4 + str_len + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte) 0);
					}
					{
						CharBuffer str_cb = CharBuffer.wrap(src.contentList[i].mimeType == null ? "" : src.contentList[i].mimeType);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int str_len_pos = out_stream.position();
						out_stream.putInt(0); // reserve buffer
						encoder.encode(str_cb, out_stream, true);
						encoder.flush(out_stream);
						int str_end_pos = out_stream.position();
						int str_len = str_end_pos - str_len_pos - 4;
						out_stream.position(str_len_pos);
						out_stream.putInt(str_len + 1);
						out_stream.position(str_end_pos);
						out_stream.put((byte) 0); // null terminate
						offset += 4 + str_len + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte) 0);
					}
					{
						CharBuffer str_cb = CharBuffer.wrap(src.contentList[i].owner == null ? "" : src.contentList[i].owner);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int str_len_pos = out_stream.position();
						out_stream.putInt(0); // reserve buffer
						encoder.encode(str_cb, out_stream, true);
						encoder.flush(out_stream);
						int str_end_pos = out_stream.position();
						int str_len = str_end_pos - str_len_pos - 4;
						out_stream.position(str_len_pos);
						out_stream.putInt(str_len + 1);
						out_stream.position(str_end_pos);
						out_stream.put((byte) 0); // null terminate
						offset += 4 + str_len + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte) 0);
					}
					{
						CharBuffer str_cb = CharBuffer.wrap(src.contentList[i].contentDescription == null ? "" : src.contentList[i].contentDescription);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int str_len_pos = out_stream.position();
						out_stream.putInt(0); // reserve buffer
						encoder.encode(str_cb, out_stream, true);
						encoder.flush(out_stream);
						int str_end_pos = out_stream.position();
						int str_len = str_end_pos - str_len_pos - 4;
						out_stream.position(str_len_pos);
						out_stream.putInt(str_len + 1);
						out_stream.position(str_end_pos);
						out_stream.put((byte) 0); // null terminate
						offset += 4 + str_len + 1;
					}
					// The metadata-name sequence count must be aligned after the variable-length
					// description string.
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte) 0);
					}
					{
						// The count of metadata names is counted into offset before it is written,
						// matching the order used for contentList.
						offset += 4;
						// A null name array is written as count 0.
						out_stream.putInt(src.contentList[i].applicationMetadaDataName == null ? 0 : src.contentList[i].applicationMetadaDataName.length);
						for (int j = 0; src.contentList[i].applicationMetadaDataName != null && j < src.contentList[i].applicationMetadaDataName.length; j++) {
							// Each name string is aligned separately; for example, a 5-byte name
							// entry ending at offset 25 is followed by 3 pad bytes before the next
							// one.
							while ((offset & 3) != 0) {
								offset++;
								out_stream.put((byte) 0);
							}
							{
								// Unlike the scalar fields, array entries are wrapped without
								// substituting an empty string.
								CharBuffer str_cb = CharBuffer
										.wrap(src.contentList[i].applicationMetadaDataName[j]);
								CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
								int str_len_pos = out_stream.position();
								out_stream.putInt(0); // reserve buffer
								encoder.encode(str_cb, out_stream, true);
								encoder.flush(out_stream);
								int str_end_pos = out_stream.position();
								int str_len = str_end_pos - str_len_pos - 4;
								out_stream.position(str_len_pos);
								out_stream.putInt(str_len + 1);
								out_stream.position(str_end_pos);
								out_stream.put((byte) 0); // null terminate
								offset += 4 + str_len + 1;
							}
						}
					}
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte) 0);
					}
					{
						offset += 4;
						// The metadata-value sequence is laid out the same way as the names: an
						// aligned count, then aligned strings.
						out_stream.putInt(src.contentList[i].applicationMetadaDataValue == null ? 0 : src.contentList[i].applicationMetadaDataValue.length);
						for (int j = 0; src.contentList[i].applicationMetadaDataValue != null && j < src.contentList[i].applicationMetadaDataValue.length; j++) {
							while ((offset & 3) != 0) {
								offset++;
								out_stream.put((byte) 0);
							}
							{
								CharBuffer str_cb = CharBuffer
										.wrap(src.contentList[i].applicationMetadaDataValue[j]);
								CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
								int str_len_pos = out_stream.position();
								out_stream.putInt(0); // reserve buffer
								encoder.encode(str_cb, out_stream, true);
								encoder.flush(out_stream);
								int str_end_pos = out_stream.position();
								int str_len = str_end_pos - str_len_pos - 4;
								out_stream.position(str_len_pos);
								out_stream.putInt(str_len + 1);
								out_stream.position(str_end_pos);
								out_stream.put((byte) 0); // null terminate
								offset += 4 + str_len + 1;
							}
						}
					}
				}
			}
			// The position includes the 4-byte header, so this value is directly the number of
			// bytes to send.
			size = out_stream.position();
			return (size);
		} else {
			CharBuffer str_cb;
			CharsetEncoder encoder;
			ByteBuffer tmp_out;
			int str_bytes;
			CoderResult r;

			// The sizing branch walks the same fields in the same order as the writing branch. It
			// adds alignment, a 4-byte length, the encoded bytes and 1 terminator byte for each
			// string. Starting from 0, this first alignment leaves size unchanged.
			size = (size + 3) & ~3;
			size += 4;
			// A null string adds 4+1 bytes, matching the empty string that the writing branch
			// emits in its place.
			if (src.toUserName == null) {
				size += 1;
			} else {
				str_cb = CharBuffer.wrap(src.toUserName);
				encoder = Charset.forName("UTF-8").newEncoder();
				// A small scratch buffer is reused. The text is encoded in 64-byte chunks so that
				// its byte length can be found without a buffer of full size.
				tmp_out = ByteBuffer.allocate(64);
				str_bytes = 0;
				// Each pass counts the bytes produced and then clears the scratch buffer. The loop
				// continues while the encoder reports overflow. A 100-byte UTF-8 string yields 64
				// on the first pass and 36 on the second, giving 100.
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					// Flushing happens only after the final chunk, once the encoder has consumed
					// all input.
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				// Adds the encoded bytes plus 1 for the terminator; the 4-byte length was already
				// added above.
				size += str_bytes + 1;
			}
			{
				// Aligns before the contentList count, as the writing branch does with its padding
				// loop.
				size = (size + 3) & ~3;
				// Counts the 4-byte contentList length field, which is present even when the list
				// is null.
				size += 4;
				if (src.contentList != null) {
					for (int i = 0; i < src.contentList.length; i++) {
						// Aligns the start of each element, matching the padding written before
						// contentId.
						size = (size + 3) & ~3;
						{
							size += 4;
							if (src.contentList[i].contentId == null) {
								size += 1;
							} else {
								str_cb = CharBuffer.wrap(src.contentList[i].contentId);
								encoder = Charset.forName("UTF-8").newEncoder();
								tmp_out = ByteBuffer.allocate(64);
								str_bytes = 0;
								do {
									r = encoder.encode(str_cb, tmp_out, true);
									if (!r.isOverflow()) {
										encoder.flush(tmp_out);
									}
									str_bytes += tmp_out.position();
									tmp_out.clear();
								} while (r.isOverflow());
								size += str_bytes + 1;
							}
						}
						size = (size + 3) & ~3;
						{
							size += 4;
							if (src.contentList[i].path == null) {
								size += 1;
							} else {
								str_cb = CharBuffer.wrap(src.contentList[i].path);
								encoder = Charset.forName("UTF-8").newEncoder();
								tmp_out = ByteBuffer.allocate(64);
								str_bytes = 0;
								do {
									r = encoder.encode(str_cb, tmp_out, true);
									if (!r.isOverflow()) {
										encoder.flush(tmp_out);
									}
									str_bytes += tmp_out.position();
									tmp_out.clear();
								} while (r.isOverflow());
								size += str_bytes + 1;
							}
						}
						size = (size + 3) & ~3;
						{
							size += 4;
							if (src.contentList[i].contentName == null) {
								size += 1;
							} else {
								str_cb = CharBuffer.wrap(src.contentList[i].contentName);
								encoder = Charset.forName("UTF-8").newEncoder();
								tmp_out = ByteBuffer.allocate(64);
								str_bytes = 0;
								do {
									r = encoder.encode(str_cb, tmp_out, true);
									if (!r.isOverflow()) {
										encoder.flush(tmp_out);
									}
									str_bytes += tmp_out.position();
									tmp_out.clear();
								} while (r.isOverflow());
								size += str_bytes + 1;
							}
						}
						size = (size + 3) & ~3;
						{
							size += 4;
							if (src.contentList[i].mimeType == null) {
								size += 1;
							} else {
								str_cb = CharBuffer.wrap(src.contentList[i].mimeType);
								encoder = Charset.forName("UTF-8").newEncoder();
								tmp_out = ByteBuffer.allocate(64);
								str_bytes = 0;
								do {
									r = encoder.encode(str_cb, tmp_out, true);
									if (!r.isOverflow()) {
										encoder.flush(tmp_out);
									}
									str_bytes += tmp_out.position();
									tmp_out.clear();
								} while (r.isOverflow());
								size += str_bytes + 1;
							}
						}
						size = (size + 3) & ~3;
						{
							size += 4;
							if (src.contentList[i].owner == null) {
								size += 1;
							} else {
								str_cb = CharBuffer.wrap(src.contentList[i].owner);
								encoder = Charset.forName("UTF-8").newEncoder();
								tmp_out = ByteBuffer.allocate(64);
								str_bytes = 0;
								do {
									r = encoder.encode(str_cb, tmp_out, true);
									if (!r.isOverflow()) {
										encoder.flush(tmp_out);
									}
									str_bytes += tmp_out.position();
									tmp_out.clear();
								} while (r.isOverflow());
								size += str_bytes + 1;
							}
						}
						size = (size + 3) & ~3;
						{
							size += 4;
							if (src.contentList[i].contentDescription == null) {
								size += 1;
							} else {
								str_cb = CharBuffer.wrap(src.contentList[i].contentDescription);
								encoder = Charset.forName("UTF-8").newEncoder();
								tmp_out = ByteBuffer.allocate(64);
								str_bytes = 0;
								do {
									r = encoder.encode(str_cb, tmp_out, true);
									if (!r.isOverflow()) {
										encoder.flush(tmp_out);
									}
									str_bytes += tmp_out.position();
									tmp_out.clear();
								} while (r.isOverflow());
								size += str_bytes + 1;
							}
						}
						size = (size + 3) & ~3;
						{
							// Counts the 4-byte metadata-name count, which is present even for a
							// null array.
							size += 4;
							if (src.contentList[i].applicationMetadaDataName != null) {
								for (int j = 0; j < src.contentList[i].applicationMetadaDataName.length; j++) {
									// Each name entry adds its own alignment, length field, bytes
									// and terminator. A null entry counts as 5 bytes.
									size = (size + 3) & ~3;
									{
										size += 4;
										if (src.contentList[i].applicationMetadaDataName[j] == null) {
											size += 1;
										} else {
											str_cb = CharBuffer
													.wrap(src.contentList[i].applicationMetadaDataName[j]);
											encoder = Charset.forName("UTF-8").newEncoder();
											tmp_out = ByteBuffer.allocate(64);
											str_bytes = 0;
											do {
												r = encoder.encode(str_cb, tmp_out, true);
												if (!r.isOverflow()) {
													encoder.flush(tmp_out);
												}
												str_bytes += tmp_out.position();
												tmp_out.clear();
											} while (r.isOverflow());
											size += str_bytes + 1;
										}
									}
								}
							}
						}
						size = (size + 3) & ~3;
						{
							// Counts the metadata-value sequence in the same way as the names
							// above.
							size += 4;
							if (src.contentList[i].applicationMetadaDataValue != null) {
								for (int j = 0; j < src.contentList[i].applicationMetadaDataValue.length; j++) {
									size = (size + 3) & ~3;
									{
										size += 4;
										if (src.contentList[i].applicationMetadaDataValue[j] == null) {
											size += 1;
										} else {
											str_cb = CharBuffer
													.wrap(src.contentList[i].applicationMetadaDataValue[j]);
											encoder = Charset.forName("UTF-8").newEncoder();
											tmp_out = ByteBuffer.allocate(64);
											str_bytes = 0;
											do {
												r = encoder.encode(str_cb, tmp_out, true);
												if (!r.isOverflow()) {
													encoder.flush(tmp_out);
												}
												str_bytes += tmp_out.position();
												tmp_out.clear();
											} while (r.isOverflow());
											size += str_bytes + 1;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Adds the 4-byte header that the writing branch places before the payload, so both
		// branches report the same total.
		return (size + 4);
	}

	/**
	 * Returns 0 here; marshall reports a size for each sample instead.
	 */
	public int marshall_fixed_size() {
		return (0);
	}

	/**
	 * Serialises only the key, which is toUserName, using the same header, little-endian order and
	 * string layout as marshall. With a buffer it returns the bytes written, header included. With
	 * null it returns the string size plus 4 for the header. A key "ab" gives 4+7=11 bytes either
	 * way.
	 */
	public int marshall_key(ByteBuffer out_stream, ContentSearchResponse src) {
		int size = 0;
		if (out_stream != null) {
			int offset = 0;
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			// 0: big endian
			// 1 : little endian
			out_stream.put((byte) 0); // encapsulation identifier 1
			out_stream.put((byte) 1); // encapsulation identifier 2
			out_stream.put((byte) 0); // encapsulation option 1
			out_stream.put((byte) 0); // encapsulation option 2
			{
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				CharBuffer str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				int str_len_pos = out_stream.position();
				out_stream.putInt(0); // reserve buffer
				encoder.encode(str_cb, out_stream, true);
				encoder.flush(out_stream);
				int str_end_pos = out_stream.position();
				int str_len = str_end_pos - str_len_pos - 4;
				out_stream.position(str_len_pos);
				out_stream.putInt(str_len + 1);
				out_stream.position(str_end_pos);
				out_stream.put((byte) 0); // null terminate
				offset += 4 + str_len + 1;
			}
			// The key form carries no alignment padding after the string, so the size ends right
			// after the terminator.
			size = out_stream.position();
			return (size);
		} else {
			CharBuffer str_cb;
			CharsetEncoder encoder;
			ByteBuffer tmp_out;
			int str_bytes;
			CoderResult r;

			// The same size rule as the first field in marshall: 4 for the length, the encoded
			// bytes, and 1 for the terminator.
			size = (size + 3) & ~3;
			size += 4;
			if (src.toUserName == null) {
				size += 1;
			} else {
				str_cb = CharBuffer.wrap(src.toUserName);
				encoder = Charset.forName("UTF-8").newEncoder();
				tmp_out = ByteBuffer.allocate(64);
				str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
		}

		// Adds the header length so the total matches the writing branch.
		return (size + 4);
	}

	/**
	 * Builds the key bytes used for hashing: toUserName in big-endian order with no encapsulation
	 * header. The returned size therefore has no extra 4 in either mode; a key "ab" gives 7.
	 */
	public int marshall_key_hash(ByteBuffer out_stream, ContentSearchResponse src) {
		int size = 0;
		if (out_stream != null) {
			int offset = 0;
			out_stream.clear();
			// Big-endian order fixes the length field's byte order for hashing;
			// unmarshall_key_hash reads with the same order.
			out_stream.order(ByteOrder.BIG_ENDIAN);
			{
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				CharBuffer str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				int str_len_pos = out_stream.position();
				out_stream.putInt(0); // reserve buffer
				encoder.encode(str_cb, out_stream, true);
				encoder.flush(out_stream);
				int str_end_pos = out_stream.position();
				int str_len = str_end_pos - str_len_pos - 4;
				out_stream.position(str_len_pos);
				out_stream.putInt(str_len + 1);
				out_stream.position(str_end_pos);
				out_stream.put((byte) 0); // null terminate
				offset += 4 + str_len + 1;
			}
			// Unlike marshall and marshall_key, this branch does not return early; both modes fall
			// through to a single return.
			size = out_stream.position();
		} else {
			CharBuffer str_cb;
			CharsetEncoder encoder;
			ByteBuffer tmp_out;
			int str_bytes;
			CoderResult r;

			size = (size + 3) & ~3;
			size += 4;
			if (src.toUserName == null) {
				size += 1;
			} else {
				str_cb = CharBuffer.wrap(src.toUserName);
				encoder = Charset.forName("UTF-8").newEncoder();
				tmp_out = ByteBuffer.allocate(64);
				str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
		}

		// There is no header term here, in contrast with the other two marshall variants.
		return (size);
	}

	/**
	 * Reports that the key must be hashed; the byte form for that comes from marshall_key_hash.
	 */
	public boolean key_must_hash() {
		return (true);
	}

	/**
	 * Fills t from bytes written by marshall. Every field in t is replaced, and contentList and
	 * its arrays are always newly allocated. A header whose second byte has bits other than the
	 * lowest set leaves t untouched. The method returns 1 in both cases. A
	 * BufferUnderflowException comes either from the length helpers or from reading past the
	 * limit.
	 */
	public int unmarshall(ContentSearchResponse t, ByteBuffer data, int s) {
		byte[] sbytes;
		int slen;
		int offset = 0;

		// Reads the 4 header bytes in the same order marshall writes them; only the second byte
		// affects decoding.
		data.get(); // encapsulation id
		byte encoding = data.get(); // encapsulation id
		data.getShort(); // encapsulation option
		// The lowest bit selects the byte order for every later length and count: 1, as marshall
		// writes, means little-endian.
		if ((encoding & 0x1) == 0)
			data.order(ByteOrder.BIG_ENDIAN);
		else
			data.order(ByteOrder.LITTLE_ENDIAN);

		// Only the values 0 and 1 are decoded. Any other value skips the payload, because its
		// layout is not the one written above.
		if ((encoding & 0xfe) == 0) {
			{
				// offset mirrors the writer's payload offset, so pad bytes are skipped at exactly
				// the places where marshall inserted them.
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				// Returns the byte count without the terminator and throws before any allocation
				// if the stored length is below 1 or exceeds the remaining bytes.
				slen = readStringLength(data);
				sbytes = new byte[slen];
				data.get(sbytes, 0, slen);
				// Consumes the zero terminator so that the next field's alignment starts from the
				// correct position.
				data.get(); // null
				// Every Java platform must support UTF-8, so the empty-string fallback in the
				// catch is not reached in practice.
				try {
					t.toUserName = new String(sbytes, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					t.toUserName = new String();
				}
				// Advances offset by the wire length: 4 for the field, the text bytes and the
				// terminator, as in marshall.
				offset += 4 + slen + 1;
			}
			{
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				// Counts the sequence length field so that element alignment matches the writer's.
				offset += 4;
				// The count is checked against the remaining bytes before the array is allocated,
				// which keeps a bad count from causing a huge allocation.
				int n = readSequenceLength(data);
				t.contentList = new ContentMetaData[n];
				for (int i = 0; i < t.contentList.length; i++) {
					// Each element is a new object, so no state from an earlier t.contentList
					// carries over.
					t.contentList[i] = new ContentMetaData();
					while ((offset & 3) != 0) {
						offset++;
						data.position(data.position() + 1);
					}
					{
						slen = readStringLength(data);
						sbytes = new byte[slen];
						data.get(sbytes, 0, slen);
						data.get(); // null
						try {
							t.contentList[i].contentId = new String(sbytes, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							t.contentList[i].contentId = new String();
						}
						offset += 4 + slen + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						data.position(data.position() + 1);
					}
					{
						slen = readStringLength(data);
						sbytes = new byte[slen];
						data.get(sbytes, 0, slen);
						data.get(); // null
						try {
							t.contentList[i].path = new String(sbytes, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							t.contentList[i].path = new String();
						}
						offset += 4 + slen + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						data.position(data.position() + 1);
					}
					{
						slen = readStringLength(data);
						sbytes = new byte[slen];
						data.get(sbytes, 0, slen);
						data.get(); // null
						try {
							t.contentList[i].contentName = new String(sbytes, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							t.contentList[i].contentName = new String();
						}
						offset += 4 + slen + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						data.position(data.position() + 1);
					}
					{
						slen = readStringLength(data);
						sbytes = new byte[slen];
						data.get(sbytes, 0, slen);
						data.get(); // null
						try {
							t.contentList[i].mimeType = new String(sbytes, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							t.contentList[i].mimeType = new String();
						}
						offset += 4 + slen + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						data.position(data.position() + 1);
					}
					{
						slen = readStringLength(data);
						sbytes = new byte[slen];
						data.get(sbytes, 0, slen);
						data.get(); // null
						try {
							t.contentList[i].owner = new String(sbytes, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							t.contentList[i].owner = new String();
						}
						offset += 4 + slen + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						data.position(data.position() + 1);
					}
					{
						slen = readStringLength(data);
						sbytes = new byte[slen];
						data.get(sbytes, 0, slen);
						data.get(); // null
						try {
							t.contentList[i].contentDescription = new String(sbytes, "UTF-8");
						} catch (UnsupportedEncodingException e) {
							t.contentList[i].contentDescription = new String();
						}
						offset += 4 + slen + 1;
					}
					while ((offset & 3) != 0) {
						offset++;
						data.position(data.position() + 1);
					}
					{
						offset += 4;
						// Reads the metadata-name count with the same bound check as contentList,
						// then fills a new String array of that size.
						int n1 = readSequenceLength(data);
						t.contentList[i].applicationMetadaDataName = new String[n1];
						for (int j = 0; j < t.contentList[i].applicationMetadaDataName.length; j++) {
							while ((offset & 3) != 0) {
								offset++;
								data.position(data.position() + 1);
							}
							{
								slen = readStringLength(data);
								sbytes = new byte[slen];
								data.get(sbytes, 0, slen);
								data.get(); // null
								try {
									t.contentList[i].applicationMetadaDataName[j] = new String(sbytes, "UTF-8");
								} catch (UnsupportedEncodingException e) {
									t.contentList[i].applicationMetadaDataName[j] = new String();
								}
								offset += 4 + slen + 1;
							}
						}
					}
					while ((offset & 3) != 0) {
						offset++;
						data.position(data.position() + 1);
					}
					{
						offset += 4;
						// The value array is sized from its own count, independent of the name
						// array's length.
						int n1 = readSequenceLength(data);
						t.contentList[i].applicationMetadaDataValue = new String[n1];
						for (int j = 0; j < t.contentList[i].applicationMetadaDataValue.length; j++) {
							while ((offset & 3) != 0) {
								offset++;
								data.position(data.position() + 1);
							}
							{
								slen = readStringLength(data);
								sbytes = new byte[slen];
								data.get(sbytes, 0, slen);
								data.get(); // null
								try {
									t.contentList[i].applicationMetadaDataValue[j] = new String(sbytes, "UTF-8");
								} catch (UnsupportedEncodingException e) {
									t.contentList[i].applicationMetadaDataValue[j] = new String();
								}
								offset += 4 + slen + 1;
							}
						}
					}
				}
			}
		}
		// Returns 1 whether or not the payload was decoded.
		return (1);
	}

	/**
	 * Reads back only toUserName from bytes made by marshall_key, using the same header check as
	 * unmarshall. Other fields of t are not modified.
	 */
	public int unmarshall_key(ContentSearchResponse t, ByteBuffer data, int s) {
		byte[] sbytes;
		int slen;
		int offset = 0;

		data.get(); // encapsulation id
		byte encoding = data.get(); // encapsulation id
		data.getShort(); // encapsulation option
		if ((encoding & 0x1) == 0)
			data.order(ByteOrder.BIG_ENDIAN);
		else
			data.order(ByteOrder.LITTLE_ENDIAN);

		// As in unmarshall, only encoding values 0 and 1 lead to decoding; otherwise t is left as
		// it was.
		if ((encoding & 0xfe) == 0) {
			{
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				slen = readStringLength(data);
				sbytes = new byte[slen];
				data.get(sbytes, 0, slen);
				data.get(); // null
				try {
					t.toUserName = new String(sbytes, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					t.toUserName = new String();
				}
				offset += 4 + slen + 1;
			}
		}
		// Returns 1 in both outcomes, like unmarshall.
		return (1);
	}

	/**
	 * Reads the header-less big-endian form written by marshall_key_hash and sets only toUserName.
	 * The method returns 0, unlike the other two unmarshall methods.
	 */
	public int unmarshall_key_hash(ContentSearchResponse t, ByteBuffer data, int s) {
		byte[] sbytes;
		int slen;
		int offset = 0;

		// The order is forced to big-endian because this form carries no header to select it.
		data.order(ByteOrder.BIG_ENDIAN);
		{
			// offset is 0 here, so no bytes are skipped; the single string starts at the current
			// position.
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			slen = readStringLength(data);
			sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			data.get(); // null
			try {
				t.toUserName = new String(sbytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				t.toUserName = new String();
			}
			offset += 4 + slen + 1;
		}
		// Returns 0 regardless of input; errors surface only as exceptions from the reads.
		return (0);
	}

	/**
	 * Supplies a fixed 496-byte type description that the library uses for this type. Passing null
	 * only reports the length, so the caller can size the buffer first. Passing a buffer also
	 * copies the bytes into it at its current position.
	 */
	public int gen_typecode(ByteBuffer b) {
		byte tc_data[];
		do {
			int k = 0;
			// The array size equals the number of assignments below; k ends at 496, so every slot
			// is written.
			byte bs[] = new byte[496];
			bs[k++] = (byte) 10;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 234;
			bs[k++] = (byte) 1;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 22;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 67;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 83;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 114;
			bs[k++] = (byte) 99;
			bs[k++] = (byte) 104;
			bs[k++] = (byte) 82;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 115;
			bs[k++] = (byte) 112;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 115;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 2;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 34;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 11;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 85;
			bs[k++] = (byte) 115;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 114;
			bs[k++] = (byte) 78;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 109;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 1;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 162;
			bs[k++] = (byte) 1;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 12;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 99;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 76;
			bs[k++] = (byte) 105;
			bs[k++] = (byte) 115;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 14;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 130;
			bs[k++] = (byte) 1;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 10;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 118;
			bs[k++] = (byte) 1;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 16;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 67;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 77;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 68;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 8;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 34;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 10;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 99;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 73;
			bs[k++] = (byte) 100;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 30;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 5;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 112;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 104;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 38;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 12;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 99;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 78;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 109;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 34;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 9;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 109;
			bs[k++] = (byte) 105;
			bs[k++] = (byte) 109;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 84;
			bs[k++] = (byte) 121;
			bs[k++] = (byte) 112;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 30;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 119;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 114;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 42;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 19;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 99;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 68;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 115;
			bs[k++] = (byte) 99;
			bs[k++] = (byte) 114;
			bs[k++] = (byte) 105;
			bs[k++] = (byte) 112;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 105;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 62;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 26;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 112;
			bs[k++] = (byte) 112;
			bs[k++] = (byte) 108;
			bs[k++] = (byte) 105;
			bs[k++] = (byte) 99;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 105;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 77;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 100;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 68;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 78;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 109;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 14;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 18;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 62;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 27;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 112;
			bs[k++] = (byte) 112;
			bs[k++] = (byte) 108;
			bs[k++] = (byte) 105;
			bs[k++] = (byte) 99;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 105;
			bs[k++] = (byte) 111;
			bs[k++] = (byte) 110;
			bs[k++] = (byte) 77;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 100;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 68;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 116;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 86;
			bs[k++] = (byte) 97;
			bs[k++] = (byte) 108;
			bs[k++] = (byte) 117;
			bs[k++] = (byte) 101;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 14;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 18;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 13;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 6;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 0;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			bs[k++] = (byte) 255;
			// The do-while(false) runs exactly once, and tc_data always refers to the freshly
			// filled array after it.
			tc_data = bs;
		} while (false);
		// b must have at least 496 bytes remaining, or put throws BufferOverflowException.
		if (b != null)
			b.put(tc_data, 0, tc_data.length);
		// The length is the same in both modes, so a size query and a real write always agree.
		return (tc_data.length);
	}

	/**
	 * Returns 1 as the encoding of the bytes produced by gen_typecode.
	 */
	public int get_typecode_enc() {
		return 1;
	}

	/**
	 * Reports that the type has a key, which is consistent with the key methods above that
	 * serialise toUserName.
	 */
	public boolean has_key() {
		return true;
	}

	/**
	 * Returns a fresh sample for the library to fill, typically through unmarshall.
	 */
	public ContentSearchResponse alloc() {
		return new ContentSearchResponse();
	}

	/**
	 * Delegates to the sample's own clear.
	 */
	public void clear(ContentSearchResponse instance) {
		instance.clear();
	}

	/**
	 * Nothing is released here; the sample is ordinary Java memory.
	 */
	public void destroy(ContentSearchResponse instance) {

	}

	/**
	 * Copy direction is from the second argument into the first, through the sample's own copy.
	 */
	public void copy(ContentSearchResponse to, ContentSearchResponse from) {
		to.copy(from);
	}

	/**
	 * Returns false for every field name, so no field definition is filled in.
	 */
	public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
		return false;
	}

	/**
	 * Reads a wire string length and converts it to the number of text bytes to read. The caller
	 * reads the terminator separately.
	 */
	private static int readStringLength(ByteBuffer data) {
		int len = data.getInt();
		// A valid length counts at least the terminator, so values below 1 are rejected. A length
		// equal to remaining is accepted: its text fills all but the last byte, and that last byte
		// is read as the terminator.
		if (len < 1 || len > data.remaining()) {
			throw new BufferUnderflowException();
		}
		// For a stored length of 4, this returns 3, the size of the text without the trailing
		// zero.
		return len - 1;
	}

	/**
	 * Reads a sequence count and rejects negative values and counts that could not fit in the
	 * remaining bytes.
	 */
	private static int readSequenceLength(ByteBuffer data) {
		int n = data.getInt();
		// Every element starts with at least a 4-byte length field, so remaining/4 is an upper
		// bound on the count. With 20 bytes left, at most 5 elements are accepted.
		if (n < 0 || n > data.remaining() / 4) {
			throw new BufferUnderflowException();
		}
		return n;
	}

	/**
	 * Native type-support handle set once in the constructor and read through getCTypeSupport; 0
	 * until then.
	 */
	private long cTypeSupport = 0;

}
