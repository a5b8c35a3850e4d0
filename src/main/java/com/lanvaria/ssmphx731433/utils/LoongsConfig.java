/*
 * Collects string keys and a few numeric codes that other parts of the app share, so each key is
 * spelled in one place. It has no methods: callers read the static fields directly, and the nested
 * Conversation and MessageNotification classes group keys by area. Most fields are public static
 * but not final, so any code can reassign them at runtime and each later reader sees the new
 * value. Only the first four strings, PICTURE_DIR and Conversation.PRIVATE are constants.
 */
package com.lanvaria.ssmphx731433.utils;

import android.os.Environment;

public class LoongsConfig {
	/**
	 * These four are compile-time constants, so the compiler inlines them into callers; the
	 * non-final keys below are read at runtime instead.
	 */
	public final static String FROM_TYPE = "from_type";
	public final static String VOICE  =  "VOICE";
	public final static String data = "data";
	public final static String phone = "phone";

    // 存放相册缓存
	public final static String PICTURE_DIR = Environment.getExternalStorageDirectory()+"/HQQ/photo";

    /**
     * Each value is the literal key text, and the field name and the string do not always match in
     * spelling or case (user_name holds "userName"), so code that reads or writes the same data
     * should use the field rather than a retyped string.
     */
    public static String code = "code";
    public static String sex = "sex";
    public static String birth = "birth";
    public static String user_name = "userName";
    public static String picId = "picId";
    public static String loginToken = "longinToken";
    public static String rongToken = "rongToken";
    public static String QNToken = "rongToken";
    public static String nickname = "nickname";
    public static String gender = "gender";
    public static String portrait_id = "portrait_id";
    public static String topic = "topic";
    public static String index = "index";
    public static String canEdit = "canEdit";
    public static String user_id = "user_id";
    /**
     * An int rather than a string key; it holds the bare number 3, and nothing here converts it to
     * another unit.
     */
    public static int three_seconds = 3;
    public static String token = "token";
    public static String type = "type";
    public static String title = "title";
    public static String url = "url";
    public static String description = "description";
    public static String max_member = "max_member";
    public static String location_prefer = "location_prefer";
    public static String gender_prefer = "gender_prefer";
    public static String age_prefer = "age_prefer";
    public static String topic_id = "topic_id";
    public static String question_amount = "question_amount";
    public static String question = "question";
    public static String location = "location";
    public static String city_code = "city_code";
    public static String picName = "picName";
    public static String topic_category = "topic_category";
    public static String key_word = "key_word";
    public static String city_prefer = "city_prefer";
    public static String page = "page";
    public static String amount = "amount";
    public static String last_id = "last_id";
    public static String group_id = "group_id";
    public static String answer = "answer";
    public static String introduction = "introduction";
    public static String chat_room_id = "chat_room_id";
    public static String group_member_type = "group_member_type";
    public static String value = "value";
    public static String member = "member";
    public static String old_owner_id = "old_owner_id";
    public static String new_owner_id = "new_owner_id";
    public static String owner_id = "owner_id";
    public static String target_user_id = "target_user_id";
    public static String forum_id = "forum_id";
    public static String id = "id";
    public static String chat_permission = "chat_permission";
    public static String reply_permission = "reply_permission";
    public static String text = "text";
    public static String reply_id = "reply_id";
    public static String discussion_id = "discussion_id";
    public static String size = "size";
    public static String contact_is_showw = "contact_is_showw";
    public static String user_other_id = "user_other_id";
	public static String updateMine = "updateMine";
	public static String isOpenedNotification = "isOpenedNotification";
    public static String reason_id = "reason_id";
    public static String is_chat_room_more = "is_chat_room_more";
    public static String ConversationType = "ConversationType";
	public static String ChatComplainType = "ChatComplainType";
	public static String objectId = "objectId";
	public static String position = "position";
	public static String chat_message = "chat_message";
	public static String reason = "reason";
	public static String message_uid = "message_uid";
	public static String image_id = "image_id";
	public static String ReportType = "ReportType";
	/**
	 * These two int codes are distinct, so comparisons against them can tell the two cases apart.
	 */
	public static int Repeat_report =430001 ;
	public static int mine_forum = 430002;
	public static String guide = "guide";
	public static String name = "name";
	public static String application_id = "application_id";
	public static String category_id = "category_id";

	/**
	 * Enum constants take ordinals in declaration order (GROUP is 0, QUIT_GROUP is 3), so
	 * reordering them changes ordinal() and compareTo results for any code that relies on them.
	 */
	public enum ComplainType{GROUP,PRIVATE,GROUP_MEMBER,QUIT_GROUP}
	/**
	 * These strings equal their own field names; GROUP here is a String, separate from
	 * ComplainType.GROUP and from Conversation.GROUP, though the latter holds the same text.
	 */
	public static String USER = "USER";
	public static String COMPLAINT = "COMPLAINT";
	public static String GROUP  = "GROUP";
	public static String FORUM  = "FORUM";
	public static String DATING = "DATING";
	public static String dating_id = "dating_id";
	public static String dating_gender_prefer = "dating_gender_prefer";
	public static String dating_city_prefer = "dating_city_prefer";
	public static String dating_age_prefer = "dating_age_prefer";
	public static String other_user_id = "other_user_id";
	public static String topicIds = "topicIds";
	public static String pic_index = "pic_index";
	public static String pic_Url = "pic_Url";
	public static String user_pic = "user_pic";
	public static String locate_position_id = "locate_position_id";
	public static String hobbies = "hobbies";
	public static String agreement = "agreement";
	public static String privacy = "privacy";
	public static String first_forum_create = "first_forum_create";
	public static String creat_module = "creat_module";
	public static String group_title = "group_title";
	public static String first_convention_module = "first_convention_module";
	public static String user_phone = "user_phone";
	public static String groupGuide = "groupGuide";
	public static String forumPosition = "forumPosition";
	public static String is_quit = "is_quit";
	public static String complaint_id = "complaint_id";
	public static String from_user_id = "from_user_id";
	public static String object_name = "object_name";
	public static String message_time = "message_time";
	public static String channel_type = "channel_type";
	public static String content = "content";
	public static String source = "source";
	public static String forum_age_screen = "forum_age_screen";
	public static String forum_gender_screen = "forum_gender_screen";


/**
 * Nested static class used only as a namespace; PRIVATE is final, while the other three fields can
 * be reassigned.
 */
public static class Conversation {
	public static String GROUP = "GROUP";
	public static final String PRIVATE = "PRIVATE";
	public static String ChatConversationType = "ChatConversationType";
	public static String ConversationID = "ConversationID";
}

/**
 * Groups notification keys with two int ids; the ids differ (1 and 2), so anything keyed by them
 * keeps the message and dialogue entries apart.
 */
public static class MessageNotification {
	public static String messageNotification = "messageNotification";
	public static String dialogueNotification = "dialogueNotification";
	public static String InformationNotificationNumber = "InformationNotificationNumber";
	public static String InformationMessageNumber="InformationMessageNumber";
	public static String InformationNumber="InformationNumber";
	public static String vibrator = "vibrator";
	public static String voice = "voice";
	public static int messageNotificationId = 2;
	public static int dialogueNotificationId = 1;
}


}
